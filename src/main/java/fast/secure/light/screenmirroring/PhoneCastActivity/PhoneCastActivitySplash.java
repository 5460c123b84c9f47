/*
 * Runs the launch screen: it applies optional immersive styling, reads the installed version code,
 * and builds one callback that either moves on to the next screen or shows update and install
 * dialogs. It then posts a single request for remote app settings. The request carries a visit
 * code chosen from stored first-run and last-date values. Its response and error listeners receive
 * the shared callback, the retry dialog and its button, so those listeners decide which callback
 * method runs. The queue created here is stopped in onDestroy.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.AppDataErrorListener;
import com.pesonal.adsdk.AppDataRequest;
import com.pesonal.adsdk.AppDataResponseListener;
import com.pesonal.adsdk.Decryptor;
import com.pesonal.adsdk.MoreAppItem;
import com.pesonal.adsdk.RetryClickListener;
import com.pesonal.adsdk.RetryDialogRunnable;
import com.pesonal.adsdk.SplashCallback;

import app.listener.SplashLinkClickListener;
import app.listener.SplashUrlClickListener;

import com.onesignal.OneSignal;

import fast.secure.light.screenmirroring.PhoneCastUtils.PhoneCastApplication;
import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCastActivitySplash extends ADS_SplashActivity {
    /**
     * Static handle to the latest splash instance, assigned in onCreate so other classes can reach
     * it; this class never clears it.
     */
    public static Activity splashActivity;
    /** This splash's own request queue, whose dispatchers are stopped when the splash is destroyed. */
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The flags are applied only when AdManager.immersiveMode is 1 and the device runs API 23
       // or later, because SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23.
       if (AdManager.immersiveMode == 1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = this.getWindow();
                View view = window.getDecorView();
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

        setContentView(R.layout.phone_cast_act_splash);

        PhoneCastApplication.appOpenShowing = true;
        splashActivity = this;

        ((TextView) findViewById(R.id.tvVersion)).setText("V 1.8");

        // Stays 0 if the package lookup fails, and that 0 is what the response listener receives
        // as the version code.
        final int[] verCode = {0};
        PackageManager manager = this.getPackageManager();
        try {
            verCode[0] = manager.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SplashCallback callback = new SplashCallback() {

            @Override
            public void onNext() {
                // The AdManager values are written first and read back, so OneSignal gets an app
                // ID only when the stored ID is non-empty.
                SharedPreferences.Editor editor = PhoneCastApplication.sharedPreferences.edit();
                editor.putString("app_open_ad", AdManager.appOpenAd);
                editor.putString("app_one_signal_id", AdManager.oneSignalId);
                editor.apply();

                if (!PhoneCastApplication.sharedPreferences.getString("app_one_signal_id", "").equals(""))
                    OneSignal.setAppId(PhoneCastApplication.sharedPreferences.getString("app_one_signal_id", ""));


                // Throws NullPointerException if initAds returns null, which stops navigation
                // before any next screen starts.
                Objects.requireNonNull(AdManager.initAds(PhoneCastActivitySplash.this));

                ArrayList<MoreAppItem> listArray = new ArrayList<>();

                // When MORE_APP_SPLASH is absent, the empty default makes the JSONArray
                // constructor throw, leaving the list empty. When an item lacks a field, the loop
                // stops with the earlier items kept.
                SharedPreferences prefs = AdManager.currentActivity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
                String list = prefs.getString("MORE_APP_SPLASH", "");
                try {
                    JSONArray more_app_array = new JSONArray(list);
                    for (int i = 0; i < more_app_array.length(); i++) {
                        // get the json object
                        JSONObject json_data = more_app_array.getJSONObject(i);
                        listArray.add(new MoreAppItem(json_data.getString("app_id"),
                                json_data.getString("app_name"),
                                json_data.getString("app_packageName"),
                                json_data.getString("app_logo"),
                                json_data.getString("app_status")));
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                // A registration_flag of 1 opens the skip screen, and any other value opens the
                // second start screen. The splash itself is not finished here.
                startActivity(AdManager.registration_flag == 1 ? new Intent(PhoneCastActivitySplash.this, PhoneCastActivitySkip.class) : new Intent(PhoneCastActivitySplash.this, PhoneCastActivitySecondStart.class));
            }

            @Override
            public void onUpdate(String message) {
                // The update dialog cannot be cancelled and hides its description line; its button
                // hands the received message to SplashLinkClickListener.
                Dialog dialog = new Dialog(PhoneCastActivitySplash.this);
                dialog.setCancelable(false);
                View view4 = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view4);
                final TextView update = view4.findViewById(R.id.update);
                final TextView titletext = view4.findViewById(R.id.txt_title);
                final TextView deciptxt = view4.findViewById(R.id.txt_decription);
                update.setText("Update Now");
                titletext.setText("Update our new app now and enjoy");
                deciptxt.setText("");
                deciptxt.setVisibility(View.GONE);
                update.setOnClickListener(new SplashLinkClickListener(PhoneCastActivitySplash.this, message));
                dialog.create();
                dialog.show();
                // Width and background are set after show(), so the dialog spans the screen width
                // over a transparent backdrop.
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onReload() {
                // Starts a fresh splash on top of this one; the current instance is not finished.
                startActivity(new Intent(PhoneCastActivitySplash.this, PhoneCastActivitySplash.class));
            }

            @Override
            public void onRedirect(String message) {
                // Uses the same layout as onUpdate but keeps the description visible and routes
                // the button through SplashUrlClickListener.
                Dialog dialog = new Dialog(PhoneCastActivitySplash.this);
                dialog.setCancelable(false);
                View view4 = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view4);
                final TextView update = view4.findViewById(R.id.update);
                final TextView titletext = view4.findViewById(R.id.txt_title);
                final TextView deciptxt = view4.findViewById(R.id.txt_decription);

                update.setText("Install Now");
                titletext.setText("Install our new app now and enjoy");
                deciptxt.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                update.setOnClickListener(new SplashUrlClickListener(PhoneCastActivitySplash.this, message));
                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onExtraData(JSONObject jsonObject) {
                jsonObject.toString();
            }


        };


        // One retry dialog is built here and shared with the delayed runnable, the retry click
        // listener and both request listeners.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        final View view2 = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog.setContentView(view2);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView retry_buttton = view2.findViewById(R.id.retry_buttton);


        SharedPreferences preferences = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The stored need_internet flag falls back to the inherited needinternet value. When the
        // device is offline and internet is required, the dialog shows at once and
        // DOUBLE_CLICK_INTERVAL is cleared.
        needinternet = preferences.getBoolean("need_internet", needinternet);
        if ((!isNetworkConnected()) && needinternet) {
            DOUBLE_CLICK_INTERVAL = false;
            dialog.show();
        }

        AdManager.packagePrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        boolean shouldShowResumeAds = AdManager.packagePrefs.getBoolean("app_AppOpenAdStatus", false);
        String ADMOB_RESUME_AD_ID_LOCAL = AdManager.packagePrefs.getString("AppOpenID", "");
        // The app-open ad loads only when resume ads are enabled, an ad ID is stored and the
        // device is online.
        if (shouldShowResumeAds && !ADMOB_RESUME_AD_ID_LOCAL.isEmpty() && isNetworkConnected()) {
            loadAppOpenAd(this, callback);
        }
        dialog.dismiss();
            handler = new Handler();
            // After 1000 ms the inherited handler runs RetryDialogRunnable with this activity, the
            // retry button and the dialog.
            runnable = new RetryDialogRunnable(this,retry_buttton, this,dialog);
            handler.postDelayed(runnable, 1000);
        // Retry reuses the same callback, so a retry leads to the same screens as a first attempt.
        retry_buttton.setOnClickListener(new RetryClickListener(this,callback));



        // The date is formatted in a fixed time zone with the US locale, so the once-per-day
        // comparison below does not shift with device zone or language.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String date = sdf.format(cal.getTime());
        String packageName = getPackageName();
        final SharedPreferences packagePrefs = this.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        // Sent when the launch is neither the first run nor the first on a new date.
        int verNumber = 87332;
        SharedPreferences.Editor editor2 = packagePrefs.edit();
        String str = packagePrefs.getString("firsttime", "true");
        // A missing firsttime key defaults to "true", so the first launch sends 13421, stores
        // today's date and flips the flag.
        if (str.equals("true")) {
            verNumber = 13421;
            editor2.putString("date", date).apply();
            editor2.putString("firsttime", "false").apply();
        } else {
            // Example: the first launch sends 13421, a second launch that same day keeps 87332,
            // and the first launch on a later date sends 26894 and stores the new date.
            if (!date.equals(packagePrefs.getString("date", ""))) {
                verNumber = 26894;
                editor2.putString("date", date).apply();
            }
        }


        try {
            // When decryption throws, the suffix is skipped and apiUrl keeps its inherited value,
            // yet the request is still sent.
            apiUrl = Decryptor.decrypt("CFCB12C8C5BDA0BA370AAF248CD37493D2A80807D17BE7B42E64634DCEA292EC34E2522371F859641BD97EBF8BFC85CC8A159CF542BFCE2FB1E42EE2764B99F688820B4BB7FBD233E590E50039F40638");
            apiUrl += "v1/get_app.php";
        } catch (final Exception e) {
            e.printStackTrace();
        }

        Context context = this.getApplicationContext();

        // Each splash gets its own queue with a disk cache in the app cache directory. start()
        // must run before add() so the dispatchers process the request.
        requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        requestQueue.start();

        // Method 1 is POST in Volley's Request.Method. The success listener also gets the ad_pref
        // editor opened above, plus the resume-ad settings and version code.
        Request<String> req = new AppDataRequest(this, 1, apiUrl, new AppDataResponseListener(this,editor,PhoneCastActivitySplash.this, dialog, retry_buttton, callback, shouldShowResumeAds, ADMOB_RESUME_AD_ID_LOCAL, verCode[0]), new AppDataErrorListener(this, dialog, retry_buttton, PhoneCastActivitySplash.this, callback), this, verNumber, "APP_TAG_PLACEHOLDER");
        // Caching is disabled, so every launch fetches fresh settings rather than a stored
        // response.
        req.setShouldCache(false);
        requestQueue.add(req);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this splash's dispatchers, so the queue started in onCreate does not keep running
        // after the screen is destroyed.
        requestQueue.stop();
    }

}
