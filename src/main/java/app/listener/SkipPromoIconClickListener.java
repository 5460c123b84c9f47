/*
 * Listener for the promo icon on the skip screen; it keeps the activity only so
 * UiHelper.openInCustomTab has a context to launch from.
 */
package app.listener;

import android.view.View;

import app.media.util.UiHelper;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivitySkip;

public class SkipPromoIconClickListener implements View.OnClickListener {
   public final PhoneCastActivitySkip skip;

   public SkipPromoIconClickListener(PhoneCastActivitySkip activity) {
       this.skip = activity;
   }

   @Override
   public void onClick(View view) {
       // Every tap opens a custom tab from the skip activity, with no ad or state check first.
       UiHelper.openInCustomTab(this.skip);
   }
}
