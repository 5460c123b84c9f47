/*
 * Shows an image browser and a video browser as two tabs in a ViewPager, with the TabLayout built
 * from the pager's titles. onCreate calls AppInitializer.initialize before building the pager. It
 * fills the adapter's fragment and title lists in matching order and only then attaches the
 * adapter. An extra button opens a custom tab through UiHelper, and it is shown only when
 * AdManager.qurekaEnabled equals 1. Back press closes the screen from the interstitial's
 * onComplete callback.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import screen.cast.mirror.app.fragments.ImageBrowseFragment;
import screen.cast.mirror.app.fragments.VideoBrowseFragment;
import app.media.util.UiHelper;
import app.media.util.AppInitializer;

import java.util.ArrayList;
import java.util.List;

public class PhoneCastActivityWhatsapp extends PhoneCastActivityBase {

    /**
     * Self reference, set again in onResume; onCreate uses it to reach the support
     * FragmentManager.
     */
    public PhoneCastActivityWhatsapp activity;
    public ViewPager viewPager;
    public TabLayout tabLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_activity_whatsapp);
        activity = this;

        AppInitializer.initialize();

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches
        // RESUMED and the other stays at most STARTED, so per-tab work belongs in onResume.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        ImageBrowseFragment imageBrowseFragment = new ImageBrowseFragment();
        String images = getResources().getString(R.string.images);
        // fragments and titles are parallel lists: index i in both describes tab i. Adding to one
        // without the other makes getPageTitle throw IndexOutOfBoundsException.
        pagerAdapter.fragments.add(imageBrowseFragment);
        pagerAdapter.titles.add(images);

        VideoBrowseFragment videoBrowseFragment = new VideoBrowseFragment();
        String videos = getResources().getString(R.string.videos);
        pagerAdapter.fragments.add(videoBrowseFragment);
        pagerAdapter.titles.add(videos);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (AdManager.qurekaEnabled==1){
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityWhatsapp.this);
                }
            });
        }
    }

    /**
     * finish() runs only from the interstitial's onComplete callback, so the screen stays open
     * until the ad flow reports completion.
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

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }

    /**
     * Adapter backed by two public lists that the caller fills before setAdapter. The page count
     * comes from fragments alone, and getItem returns the instance built in onCreate instead of
     * creating one. FragmentPagerAdapter calls getItem only when its FragmentManager has no
     * fragment stored for that position.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager,int behavior) {
            super(fragmentManager,behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
