/*
 * Stand-in for the spotlight library's SpotlightView (the library is not served): a plain overlay
 * in the mask colour with the heading and sub-heading, shown once per usage id. A tap on the
 * target (or anywhere, when dismiss-on-touch is set) or Back (when set) removes it; animations,
 * line and shape settings are not drawn. The caller writes out the library's Builder.build() and
 * show(), so the members these use are public here; ShowStep is show()'s delayed step.
 */
package com.wooplr.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.shape.Circle;
import com.wooplr.spotlight.target.ViewTarget;

public class SpotlightView extends LinearLayout {
    /**
     * The delayed step of show(): makes the spotlight visible and records its usage id as shown.
     */
    public static class ShowStep implements Runnable {
        public final SpotlightView spotlight;

        public ShowStep(SpotlightView spotlight, Activity activity) {
            this.spotlight = spotlight;
        }

        @Override
        public void run() {
            spotlight.setVisibility(View.VISIBLE);
            spotlight.preferencesManager.setDisplayed(spotlight.usageId);
        }
    }

    public ViewTarget targetView;
    /** padding around the target */
    public int padding = 20;
    public boolean dismissOnBackPress;
    public final PreferencesManager preferencesManager;
    public String usageId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView heading;
    private final TextView subHeading;
    private boolean dismissOnTouch;
    private boolean performClick;

    public SpotlightView(Context context) {
        super(context);
        preferencesManager = new PreferencesManager(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setVisibility(INVISIBLE);
        heading = new TextView(context);
        subHeading = new TextView(context);
        addView(heading);
        addView(subHeading);
    }

    public void setMaskColor(int maskColor) {
        setBackgroundColor(maskColor);
    }

    public void setHeadingTvColor(int color) {
        heading.setTextColor(color);
    }

    public void setHeadingTvSize(int size) {
        heading.setTextSize(size);
    }

    public void setHeadingTvText(CharSequence text) {
        heading.setText(text);
    }

    public void setSubHeadingTvColor(int color) {
        subHeading.setTextColor(color);
    }

    public void setSubHeadingTvSize(int size) {
        subHeading.setTextSize(size);
    }

    public void setSubHeadingTvText(CharSequence text) {
        subHeading.setText(text);
    }

    public void setDismissOnTouch(boolean dismiss) {
        dismissOnTouch = dismiss;
    }

    public void setDismissOnBackPress(boolean dismiss) {
        dismissOnBackPress = dismiss;
    }

    public void setPerformClick(boolean perform) {
        performClick = perform;
    }

    public void setUsageId(String id) {
        usageId = id;
    }

    public void setTargetView(ViewTarget target) {
        targetView = target;
    }

    public void setIntroAnimationDuration(long duration) {
    }

    public void setRevealAnimationEnabled(boolean enabled) {
    }

    public void setFadingTextDuration(long duration) {
    }

    public void setLineAnimationDuration(long duration) {
    }

    public void setLineAndArcColor(int color) {
    }

    public void setCircleShape(Circle circle) {
    }

    public void setReady(boolean ready) {
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect bounds = new Rect();
            targetView.getView().getGlobalVisibleRect(bounds);
            boolean onTarget = bounds.contains((int) event.getRawX(), (int) event.getRawY());
            if (onTarget || dismissOnTouch) {
                dismiss();
            }
            if (onTarget && performClick) {
                targetView.getView().performClick();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (dismissOnBackPress && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
