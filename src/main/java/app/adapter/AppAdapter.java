/*
 * Lists MoreAppItem entries in a RecyclerView, setting each cell's name and loading its logo
 * through Glide. Each holder finds its views and attaches its click listener once, in its
 * constructor. onBindViewHolder therefore only sets content. StoreLinkClickListener receives the
 * holder and reaches the adapter through it.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.MoreAppItem;

import fast.secure.light.screenmirroring.R;

import java.util.List;

/**
 * Grid of other apps, one cell each with logo and name; a tap opens the app's store page.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {
    public Activity activity;
    public List<MoreAppItem> items;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * Outer adapter kept on the holder for StoreLinkClickListener, which is given only the
         * holder.
         */
        public AppAdapter appAdapter = AppAdapter.this;
        public ImageView logoView;
        public TextView nameView;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.logoView = itemView.findViewById(R.id.ivAppLogo);
            this.nameView = itemView.findViewById(R.id.tvAppName);
            // Attached once per holder rather than per bind, so a recycled holder keeps the same
            // listener across different items.
            itemView.setOnClickListener(new StoreLinkClickListener(this));
        }
    }

    public AppAdapter(Activity activity, List<MoreAppItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_cast_item_app, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        MoreAppItem item = this.items.get(position);
        holder.nameView.setText(item.name);
        // Glide is tied to the activity, so pending loads stop with its lifecycle; item.logo is
        // passed to Glide unchanged.
        Glide.with(this.activity).load(item.logo).into(holder.logoView);
    }
}
