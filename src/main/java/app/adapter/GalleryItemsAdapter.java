package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;

import app.media.model.ImageRef;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;
import fast.secure.light.screenmirroring.R;

import java.util.List;

/**
 * One album's image grid. An item whose url is "ad" is a full-row ad cell (type 0); any other item
 * is an image cell (type 1) loaded from its url, whose tap goes to clickListener.
 */
public class GalleryItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PhoneCastActivityGalleryItems activity;
    public List<ImageRef> items;
    public GalleryItemSelectListener clickListener;

    public interface GalleryItemSelectListener {
        void onItemSelected(ImageRef imageRef, int position);
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView = this.itemView.findViewById(R.id.ivThumb);

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public GalleryItemsAdapter(PhoneCastActivityGalleryItems activity, List<ImageRef> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).url.equals("ad") ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            return new AdViewHolder(inflater.inflate(R.layout.phone_cast_item_gallery_ad, viewGroup, false));
        }
        return new ImageViewHolder(inflater.inflate(R.layout.phone_cast_item_gallery_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            AdManager.getInstance(this.activity).showNativeAd((LinearLayout) viewHolder.itemView.findViewById(R.id.ad_native));
            return;
        }
        Glide.with(this.activity).load(this.items.get(position).url).into(((ImageViewHolder) viewHolder).imageView);
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }
}
