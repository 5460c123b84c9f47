/*
 * Base screen for the app's activities. It locks them to portrait and records each live instance
 * in the shared ActivityRegistry. It also routes finish and the startActivity calls through
 * overridable hooks that end in the platform implementations.
 */
package app.cast.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import app.cast.registry.ActivityRegistry;
import fast.secure.light.screenmirroring.PhoneCastUtils.PhoneCastApplication;

public abstract class ScreenActivity extends BaseCastActivity {

    public Context activityContext;
    public int screenHeight;
    /**
     * Read in both onCreate and onDestroy. It must be set before onCreate runs, for example in
     * initFields, and left unchanged afterwards. Otherwise an instance can be added and never
     * removed.
     */
    public boolean trackInRegistry = true;

    @Override
    public void initFields() {
        // Set in initFields, before super.onCreate, because of BaseCastActivity's call order.
        activityContext = this;

        PhoneCastApplication app = PhoneCastApplication.instance;
        // Needs PhoneCastApplication.instance to exist already, because this runs at the very
        // start of onCreate.
        screenHeight = app.screenHeight;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (trackInRegistry) {
            // Added only after the base onCreate chain, including initViews, initData and
            // initListeners, has finished.
            ActivityRegistry.instance.activities.add(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trackInRegistry) {
            ActivityRegistry.instance.activities.remove(this);
        }
    }

    @Override
    public void finish() {
        // Goes through finishActivity, so a subclass that overrides that hook changes what finish
        // does.
        finishActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void startActivity(Intent intent) {
        // The overrides below forward to the *Direct methods. Those are the only paths that reach
        // the platform's startActivity and startActivityForResult.
        startActivityDirect(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResultDirect(intent, requestCode);
    }

    public void finishActivity() {
        super.finish();
    }

    public void startActivityDirect(Intent intent) {
        super.startActivity(intent);
    }

    public void startActivityForResultDirect(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
