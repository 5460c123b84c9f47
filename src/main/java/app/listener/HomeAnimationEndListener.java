/*
 * Animation listener for the home screen that only acts when the animation ends, hiding the
 * activity's animation frame.
 */
package app.listener;

import android.view.animation.Animation;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastHomeActivity;

public class HomeAnimationEndListener implements Animation.AnimationListener {

    public final PhoneCastHomeActivity activity;

    public HomeAnimationEndListener(PhoneCastHomeActivity phoneCastHomeActivity) {
        this.activity = phoneCastHomeActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, so the frame also stops taking layout space once the animation is over.
        this.activity.animationFrame.setVisibility(8);
    }
}
