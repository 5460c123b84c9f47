/*
 * Stand-in for Facebook's sign-in (a sign-in service is not rebuilt here): the site's own sign-in
 * page in the WebView of PhoneCastActivityLogin. Once a page of the site has finished loading with
 * the c_user cookie set, it reads the page's fb_dtsg key, stores the session (isFbLogin, fbKey,
 * fbCookies) and returns RESULT_OK.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.webkit.CookieManager;

import app.media.util.PrefsManager;

/**
 * Reuses the parent's WebView and page-finished hook and changes only the start page and the
 * signed-in check.
 */
public class PhoneCastActivityFBLogin extends PhoneCastActivityLogin {
    public static final String FACEBOOK = "https://www.facebook.com/";

    @Override
    public String loginPage() {
        return FACEBOOK + "login/";
    }

    @Override
    public void checkSignedIn() {
        // Runs after every finished page, so the check repeats on each navigation until the c_user
        // cookie appears.
        String cookies = CookieManager.getInstance().getCookie(FACEBOOK);
        if (cookie(cookies, "c_user") != null) {
            // The script result comes back later on the main thread; each finished page that has
            // the cookie set starts another read.
            webView.evaluateJavascript("(document.getElementsByName('fb_dtsg')[0] || {}).value", key -> signedIn(cookies, key));
        }
    }

    /** key is the page's fb_dtsg value as a JSON string, or null when the page has none. */
    public void signedIn(String cookies, String key) {
        PrefsManager prefsManager = PrefsManager.getInstance(this);
        // evaluateJavascript returns JSON text, which is a quoted string when the field exists and
        // the text null otherwise. Quotes are stripped from a string, and any other result stores
        // an empty key; for example, "abc" is stored as abc.
        prefsManager.prefs.edit().putString("fbKey", key.startsWith("\"") ? key.replace("\"", "") : "").putString("fbCookies", cookies).apply();
        // The flag is written after the key and cookies are applied. request and UrlFetchTask in
        // PhoneCastActivityFacebook read those values.
        prefsManager.saveFlag("isFbLogin", Boolean.TRUE);
        // A caller that re-reads the flag on return, as PhoneCastActivityFacebook does for request
        // code 100, finds it already set.
        setResult(RESULT_OK);
        finish();
    }
}
