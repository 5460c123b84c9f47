package app.cast.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.media.util.MediaSaver;

import com.bumptech.glide.Glide;

import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    public ArrayList<MediaItem> aryImages;
    public Activity activity;

    public ImagePagerAdapter(Activity activity, ArrayList<MediaItem> aryImages) {
        this.aryImages = aryImages;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The object is the view returned by instantiateItem, so that layout's root must be a RelativeLayout.
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public int getCount() {
        // The count is read from the live list, so changing aryImages changes the page count.
        return this.aryImages.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int i) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.phone_cast_item_preview_list, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iconplayer);
        // Directories get neither a thumbnail nor a player icon, but they still get a click
        // listener.
        File file = new File(aryImages.get(i).path);
        if (!file.isDirectory()) {
            // Video extensions are checked first and show the player icon, and image extensions, in
            // any case, hide it. A path matching neither list leaves both views as inflated.
            if (!MediaSaver.extractMatch(this.aryImages.get(i).path, "((\\.mp4|\\.webm|\\.ogg|\\.mpK|\\.avi|\\.mkv|\\.flv|\\.mpg|\\.wmv|\\.vob|\\.ogv|\\.mov|\\.qt|\\.rm|\\.rmvb|\\.asf|\\.m4p|\\.m4v|\\.mp2|\\.mpeg|\\.mpe|\\.mpv|\\.m2v|\\.3gp|\\.f4p|\\.f4a|\\.f4b|\\.f4v)$)").isEmpty()) {
                try {
                    imageView2.setVisibility(View.VISIBLE);
                    Glide.with(this.activity).load(this.aryImages.get(i).path).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!MediaSaver.extractMatch(this.aryImages.get(i).path, "(?i)((\\.jpg|\\.png|\\.gif|\\.jpeg|\\.bmp)$)").isEmpty()) {
                imageView2.setVisibility(View.GONE);
                Glide.with(this.activity).load(this.aryImages.get(i).path).into(imageView);
            }
        }
        // The listener keeps the position i it was created with.
        imageView.setOnClickListener(new ImageClickListener(this, i));
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // A page matches only the exact view instance that instantiateItem returned.
        return view == ((RelativeLayout) obj);
    }

}
