package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.media.util.PrefsManager;

/**
 * Stand-in for Facebook's sign-in (a sign-in service is not rebuilt here): the site's own sign-in
 * page in a WebView. Once a page of the site has finished loading with the c_user cookie set, it
 * reads the page's fb_dtsg key, stores the session (isFbLogin, fbKey, fbCookies) and returns
 * RESULT_OK.
 */
public class PhoneCastActivityFBLogin extends PhoneCastActivityBase {
    public static final String SITE = "https://www.facebook.com/";
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                String cookies = CookieManager.getInstance().getCookie(SITE);
                if (PhoneCastActivityLogin.cookie(cookies, "c_user") != null) {
                    view.evaluateJavascript("(document.getElementsByName('fb_dtsg')[0] || {}).value", key -> signedIn(cookies, key));
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(SITE + "login/");
    }

    /** key is the page's fb_dtsg value as a JSON string. */
    public void signedIn(String cookies, String key) {
        PrefsManager prefsManager = PrefsManager.getInstance(this);
        prefsManager.prefs.edit().putString("fbKey", key.replace("\"", "")).putString("fbCookies", cookies).apply();
        prefsManager.saveFlag("isFbLogin", Boolean.TRUE);
        setResult(RESULT_OK);
        finish();
    }
}
