package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;

import app.media.model.TitledItem;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;
import fast.secure.light.screenmirroring.R;

import java.util.List;

/**
 * Album grid. An item whose thumbnail is "ad" is a full-row ad cell (type 0); any other item is a
 * folder cell (type 1) showing its newest image (url), its name (key) and its image count
 * (description), as GalleryLoadTask fills them.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PhoneCastActivityGallery activity;
    public List<TitledItem> items;
    public GalleryAdapterListener listener;

    public interface GalleryAdapterListener {
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView = this.itemView.findViewById(R.id.ivThumb);
        public TextView nameView = this.itemView.findViewById(R.id.tvFolderName);
        public TextView countView = this.itemView.findViewById(R.id.tvFileCount);

        public FolderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public GalleryAdapter(PhoneCastActivityGallery activity, List<TitledItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).thumbnail.equals("ad") ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            return new GalleryItemsAdapter.AdViewHolder(inflater.inflate(R.layout.phone_cast_item_gallery_ad, viewGroup, false));
        }
        return new FolderViewHolder(inflater.inflate(R.layout.phone_cast_item_gallery_folder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            AdManager.getInstance(this.activity).showNativeAd((LinearLayout) viewHolder.itemView.findViewById(R.id.ad_native));
            return;
        }
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        TitledItem folder = this.items.get(position);
        Glide.with(this.activity).load(folder.url).into(holder.thumbView);
        holder.nameView.setText(folder.key);
        holder.countView.setText(folder.description);
        holder.itemView.setOnClickListener(new GalleryClickListener(this, position));
    }
}
