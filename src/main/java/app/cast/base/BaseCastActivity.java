/*
 * Base activity that fixes the order of setup hooks around the platform onCreate. initFields runs
 * before super.onCreate, so a subclass can set fields the base class creation may need. initViews,
 * initData and initListeners run after it, in that order.
 */
package app.cast.base;

import android.os.Bundle;
import android.view.KeyEvent;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityBase;

public abstract class BaseCastActivity extends PhoneCastActivityBase {

    public abstract void initViews();
    public abstract void initData();

    public void initFields() {
    }

    public void initListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so code here must not rely on anything the base class
        // creation sets up.
        initFields();
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
