/*
 * Shows a WebView that opens one fixed web address with JavaScript and DOM storage on and a
 * desktop browser user agent. The screen also has a native banner and a reload button that
 * reapplies the same settings and loads the address again. onCreate sets up the WebView first and
 * then attaches the reload handler and the final WebViewClient.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

public class PhoneCastActivityWhatsWeb extends PhoneCastActivityBase {
    public WebView webView;
    public ImageView reloadButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_whats_web);
        // The banner container is cast to ViewGroup, so the layout view with this id must be a
        // ViewGroup or this line throws ClassCastException.
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayout parentLayout = findViewById(R.id.gbWebHomeCL);
        reloadButton = findViewById(R.id.gbReloadBtn);

        /////webView/////
        webView = findViewById(R.id.gbWhatsWeb);
        // The reload handler below repeats these four settings and the load, so any change made
        // here has to be matched there to keep both paths the same.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl("https://web.whatsapp.com/");
        // Desktop browser user agent
        webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.183 Safari/537.36");

        // Each click sets a fresh plain WebViewClient and reloads from the fixed address rather
        // than the current page, so any navigation made inside the page is dropped.
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setDomStorageEnabled(true);
                webView.loadUrl("https://web.whatsapp.com/");
                webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.183 Safari/537.36");
            }
        });

        // This client replaces the plain one set above. Both callbacks are empty, and
        // shouldOverrideUrlLoading is not overridden, so links still load inside this WebView.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

    }

    /**
     * Back never finishes the screen directly. finish() runs only from the interstitial's
     * onComplete callback.
     */
    @Override
    public void onBackPressed() {
        AdManager adManager = AdManager.getInstance(this);
        adManager.showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        },"", AdManager.backPressAd);
    }
}
