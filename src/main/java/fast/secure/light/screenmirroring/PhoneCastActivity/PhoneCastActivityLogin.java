/*
 * Stand-in for Instagram's sign-in (a sign-in service is not rebuilt here): the site's own sign-in
 * page in a WebView. Once a page of the site has finished loading with the session cookie set,
 * it stores the session (IsInstaLogin, Cookies, csrf, session_id, user_id) and returns RESULT_OK.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.media.util.PrefsManager;

/**
 * Base for the sign-in WebView screens; a subclass overrides loginPage and checkSignedIn and keeps
 * the page-finished hook.
 */
public class PhoneCastActivityLogin extends PhoneCastActivityBase {
    public static final String SITE = "https://www.instagram.com/";
    /**
     * Created in onCreate; subclasses use it to run scripts on the loaded page.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        webView = new WebView(this);
        // Scripts evaluated through this view by subclasses need JavaScript enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, including redirects after sign-in, so the
                // sign-in is detected by checking each navigation.
                checkSignedIn();
            }
        });
        setContentView(webView);
        // Loaded after the client is set, so the first page's finish also reaches checkSignedIn.
        webView.loadUrl(loginPage());
    }

    public String loginPage() {
        return SITE + "accounts/login/";
    }

    /** Signed in once the site has set its sessionid cookie. */
    public void checkSignedIn() {
        // getCookie returns every cookie for the site as one string such as a=1; b=2, or null when
        // none are set.
        String cookies = CookieManager.getInstance().getCookie(SITE);
        String sessionId = cookie(cookies, "sessionid");
        if (sessionId == null) {
            return;
        }
        PrefsManager prefsManager = PrefsManager.getInstance(this);
        // A missing csrftoken or ds_user_id stores null, which SharedPreferences treats as
        // removing that key.
        prefsManager.prefs.edit().putString("Cookies", cookies).putString("csrf", cookie(cookies, "csrftoken"))
                .putString("session_id", sessionId).putString("user_id", cookie(cookies, "ds_user_id")).apply();
        // The flag is written last, after the cookie values.
        prefsManager.saveFlag("IsInstaLogin", Boolean.TRUE);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Finds a name=value pair in a cookie string; for example, cookie("a=1; sessionid=xy",
     * "sessionid") returns xy, and null input or no match returns null.
     */
    public static String cookie(String cookies, String name) {
        if (cookies != null) {
            for (String pair : cookies.split(";\\s*")) {
                // Matching on the name plus = stops sessionid from matching a cookie such as
                // sessionid_old; everything after the first = is returned, even if it contains
                // more = signs.
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }
}
