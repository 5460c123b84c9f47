/*
 * Lists video folders in a RecyclerView, where a null entry in folders stands for a native ad
 * slot. getItemViewType returns 1 for a folder and 0 for null, and onCreateViewHolder inflates the
 * folder or ad layout to match. onBindViewHolder either asks AdManager to fill the ad container or
 * writes the folder's name, date and file count. Tapping a folder row shows an interstitial
 * through AdManager, with a FolderVideosAction built from the listener and the bound position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.model.VideoFolder;
import fast.secure.light.screenmirroring.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<VideoFolder> folders;

    public class FolderAdViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field initializer runs after super(itemView) returns, so itemView is already set
         * when the container is looked up.
         */
        public LinearLayout adContainer = ((LinearLayout) this.itemView.findViewById(R.id.ad_native));

        public FolderAdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public TextView dateView;
        public TextView nameView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.tvFolderName);
            this.countView = (TextView) itemView.findViewById(R.id.tvFileCount);
            this.dateView = (TextView) itemView.findViewById(R.id.tvDate);
        }
    }


    /**
     * Keeps the caller's list itself, so later changes to it appear after a notify call.
     */
    public FolderAdapter(Activity activity, ArrayList<VideoFolder> folders) {
        this.folders = folders;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.folders.get(position) != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 0) {
            return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_cast_item_folder, viewGroup, false));
        }
        return new FolderAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_cast_native_ad, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == 0) {
            FolderAdViewHolder adviewHolder = (FolderAdViewHolder) viewHolder;
            com.pesonal.adsdk.AdManager.getInstance(this.activity).showNativeAd(adviewHolder.adContainer);
            return;
        }
        FolderViewHolder tempHolder = (FolderViewHolder) viewHolder;
        tempHolder.nameView.setText(this.folders.get(position).name);
        // mimeType is read as a decimal millisecond timestamp and shown in the default locale as
        // abbreviated month, two-digit day and year. A non-numeric value makes parseLong throw.
        if (this.folders.get(position).mimeType != null) {
            Date date = new Date(Long.parseLong(this.folders.get(position).mimeType));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            tempHolder.dateView.setText(simpleDateFormat.format(date));
        }
        // The singular is used only for exactly one: 1 gives "1 file", 0 gives "0 files" and 5
        // gives "5 files".
        if (this.folders.get(position).size == 1) {
            tempHolder.countView.setText(this.folders.get(position).size + " file");
        } else {
            tempHolder.countView.setText(this.folders.get(position).size + " files");
        }
        // position is fixed at bind time and passed, with this listener, to the action that runs
        // through the interstitial.
        tempHolder.itemView.setOnClickListener(new FolderRowClickListener() {
            @Override
            public void onClick(View v) {
                com.pesonal.adsdk.AdManager.getInstance(activity).showInterstitial(activity, new FolderVideosAction(this, position), "", com.pesonal.adsdk.AdManager.AD_TYPE_ACTION);
            }
        });
    }

    /** Click listener of a folder row; owner is the adapter whose folders the row indexes. */
    public abstract class FolderRowClickListener implements View.OnClickListener {
        public final FolderAdapter owner = FolderAdapter.this;
    }
}
