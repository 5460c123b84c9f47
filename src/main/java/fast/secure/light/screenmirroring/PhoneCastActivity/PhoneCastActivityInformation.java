/*
 * Shows a three-page intro pager whose pages come from layoutIds. Each inflated page gets a native
 * ad placed in its ad container. The next button requests an interstitial and passes a
 * TabSelectAction carrying the next page index, or leaves the screen from the last page. Leaving
 * always runs through an interstitial whose callback finishes the activity. The page-change
 * listener has empty callbacks.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import app.listener.TabSelectAction;
import app.media.util.UiHelper;

public class PhoneCastActivityInformation extends PhoneCastActivityBase {



    public ViewPager viewPager;
    public ImageView nextButton;
    public SlideAdapter slideAdapter;


    /**
     * The order here is the page order, and the length is both the adapter's page count and the
     * upper bound for the next button.
     */
    public int[] layoutIds;


    

    /**
     * Registered on the pager, but every callback in PageListener is empty.
     */
    public ViewPager.OnPageChangeListener pageListener = new PageListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cast_act_information);

        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (AdManager.qurekaEnabled == 1) {
            findViewById(R.id.ivQureka).setVisibility(View.VISIBLE);
            findViewById(R.id.ivQureka).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UiHelper.openInCustomTab(PhoneCastActivityInformation.this);
                }
            });

        }

        viewPager =  findViewById(R.id.view_pager);
        nextButton = (ImageView) findViewById(R.id.btn_next);


        layoutIds = new int[]{
                R.layout.phone_cast_slide_screen1,
                R.layout.phone_cast_slide_screen2,
                R.layout.phone_cast_slide_screen3};


        slideAdapter = new SlideAdapter();
        viewPager.setAdapter(slideAdapter);
        // Added alongside the adapter, so pager events reach PageListener, which ignores them.
        viewPager.addOnPageChangeListener(pageListener);

        // Anonymous subclass of NextClickListener, so inside onClick this is the listener, which
        // is handed to TabSelectAction with the target index.
        nextButton.setOnClickListener(new NextClickListener() {
            public void onClick(View view) {
                // Trace: on index 1, nextIndex is 2, which is below 3, so an ad is requested with
                // TabSelectAction for page 2. On index 2, nextIndex is 3, so the screen leaves
                // through onBackPressed.
                int nextIndex = viewPager.getCurrentItem() + 1;
                if (nextIndex < layoutIds.length) {
                    AdManager.getInstance(PhoneCastActivityInformation.this).showInterstitial(PhoneCastActivityInformation.this, new TabSelectAction(this, nextIndex), "", AdManager.AD_TYPE_ACTION);
                } else {
                    onBackPressed();
                }
            }
        });
    }


    public void onBackPressed() {
        AdManager.getInstance(PhoneCastActivityInformation.this).showInterstitial(PhoneCastActivityInformation.this, new AdManager.AdCallback() {
            public void onComplete() {
                finish();
            }
        }, "", AdManager.backPressAd);
    }

    public class SlideAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        
        /**
         * Removes the view that instantiateItem added, since that view is the page key object.
         */
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            viewGroup.removeView((View) obj);
        }

        
        public int getCount() {
            // The page count follows layoutIds, so adding a layout there adds a page.
            return layoutIds.length;
        }

        
        /**
         * Identity check works because instantiateItem returns the inflated view itself as the page key.
         */
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        
        /**
         * Inflates with attachToRoot false and then adds the view by hand, so it can return the
         * inflated view itself as the key.
         */
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = inflater.inflate(layoutIds[i], viewGroup, false);
            // Each page layout is searched for an ad_native container, which is then filled by the
            // ad manager.
            AdManager.getInstance(PhoneCastActivityInformation.this).showNativeAd((ViewGroup) inflate.findViewById(R.id.ad_native));
            viewGroup.addView(inflate);
            return inflate;
        }
    }


    public class PageListener implements ViewPager.OnPageChangeListener {

        
        /**
         * Empty callbacks, so page scrolls and selections trigger nothing here.
         */
        public void onPageScrollStateChanged(int i) {
        }

        
        public void onPageSelected(int i) {
        }

        
        public void onPageScrolled(int i, float f2, int i2) {
        }
    }

    /** Click listener of the next button; owner is the screen whose pager it moves. */
    public abstract class NextClickListener implements View.OnClickListener {
        /**
         * Reference to the enclosing activity, available to any code that receives the listener,
         * such as TabSelectAction in the next-button click.
         */
        public final PhoneCastActivityInformation owner = PhoneCastActivityInformation.this;
    }
}
