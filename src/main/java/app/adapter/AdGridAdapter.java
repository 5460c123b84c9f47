/*
 * Shows a list as a grid in which some items are ad slots. The subclass supplies three things:
 * isAd says which items are ads, cellLayout names the layout for other cells, and bindCell fills a
 * cell. getItemViewType decides the type per position, and onCreateViewHolder inflates the ad
 * layout or the subclass layout to match. onBindViewHolder then either hands the ad cell to
 * AdManager or calls bindCell with the item and its position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

import java.util.List;

/**
 * The gallery's grids: an ad placeholder is a full-row ad cell (view type 0), any other item a
 * cell of the subclass's layout (view type 1).
 */
public abstract class AdGridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context handed to AdManager when an ad cell is bound; subclasses also load images through
     * Glide with it.
     */
    public Activity activity;
    /**
     * The caller's list is stored as given, so later changes to it show after a notify call.
     */
    public List<T> items;

    public AdGridAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public abstract boolean isAd(T item);

    public abstract int cellLayout();

    public abstract void bindCell(View cell, T item, int position);

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 selects the ad layout and 1 the subclass layout; onCreateViewHolder and
        // onBindViewHolder test these same values.
        return isAd(this.items.get(position)) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layout = viewType == 0 ? R.layout.phone_cast_item_gallery_ad : cellLayout();
        // An empty anonymous holder is enough, because bindCell looks its views up again from
        // itemView on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            // The cell's root is cast to LinearLayout, so phone_cast_item_gallery_ad needs one as
            // its root view; bindCell is never called for ad items.
            AdManager.getInstance(this.activity).showNativeAd((LinearLayout) viewHolder.itemView);
            return;
        }
        bindCell(viewHolder.itemView, this.items.get(position), position);
    }
}
