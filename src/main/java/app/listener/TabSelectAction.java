/*
 * Ad callback that moves the information screen's view pager to the stored position once the
 * interstitial completes.
 */
package app.listener;

import com.pesonal.adsdk.AdManager;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityInformation;

public final class TabSelectAction implements AdManager.AdCallback {
    public final PhoneCastActivityInformation.NextClickListener owner;
    public final int position;

    @Override
    public final void onComplete() {
        this.owner.owner.viewPager.setCurrentItem(this.position);
    }

    public TabSelectAction(PhoneCastActivityInformation.NextClickListener listener, int i) {
        this.owner = listener;
        this.position = i;
    }
}
