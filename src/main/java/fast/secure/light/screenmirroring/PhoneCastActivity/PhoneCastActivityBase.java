package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastUtils.PhoneCastApplication;

/**
 * Every activity built on this class resets PhoneCastApplication.appOpenShowing to false when
 * created.
 */
public class PhoneCastActivityBase extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhoneCastApplication.appOpenShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The system UI flags are reapplied on every resume, not once, when immersiveMode is 1 on
        // API 23 and above.
        if (AdManager.immersiveMode == 1 && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
