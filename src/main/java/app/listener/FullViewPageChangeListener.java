/*
 * Keeps the downloader's position field equal to the page the ViewPager has selected. The delete,
 * open and play click listeners read that field to pick their file.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullViewDownloader;

public class FullViewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhoneCastActivityFullViewDownloader downloader;


    @Override
    public void onPageSelected(int position) {
        this.downloader.position = position;
        System.out.println("Current position==" + this.downloader.position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {}

    public FullViewPageChangeListener(PhoneCastActivityFullViewDownloader downloader) {
        super();
        this.downloader = downloader;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
