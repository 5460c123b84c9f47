/*
 * Feeds a ViewPager with one page per File in items. instantiateItem inflates a preview page and
 * loads the file's path into its image through Glide. For names containing ".mp4" it also shows a
 * play icon whose tap goes to VideoClickListener with the page position. The page view itself is
 * the key object, so isViewFromObject compares identity and destroyItem removes that view.
 * getItemPosition makes every page rebuild on notifyDataSetChanged.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullViewDownloader;
import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.util.List;

/**
 * One page per downloaded file: its picture, and on a video the play mark that opens the player.
 */
public class FullViewAdapter extends PagerAdapter {
    public Activity activity;
    public List<File> items;

    public FullViewAdapter(Activity activity, List<File> items, PhoneCastActivityFullViewDownloader downloader) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; instantiateItem assumes a non-null list once a page is
        // requested.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(this.activity).inflate(R.layout.phone_cast_item_preview_list, container, false);
        ImageView play = page.findViewById(R.id.iconplayer);
        // The name is searched for ".mp4" anywhere, so "clip.mp4.jpg" also gets a play icon;
        // otherwise the icon keeps the layout's default visibility.
        if (this.items.get(position).getName().contains(".mp4")) {
            play.setVisibility(View.VISIBLE);
            play.setOnClickListener(new VideoClickListener(this, position));
        }
        Glide.with(this.activity).load(this.items.get(position).getPath()).into((ImageView) page.findViewById(R.id.imageView));
        // A PagerAdapter must add the page to the container itself; ViewPager does not do it.
        container.addView(page);
        // The returned view is the key later given back to isViewFromObject and destroyItem.
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are rebuilt after a file is removed, so none shows a deleted file. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
