/*
 * RecyclerView adapter that shows WhatsApp statuses as thumbnails with play and download buttons.
 * Binding marks .mp4 entries as videos by showing the play button and loads the status path with
 * Glide. It then attaches a WhatsappVideoClickListener and a WhatsappSaveListener, which both keep
 * this adapter and the bound model. The save listener reads folderPath and the activity from this
 * adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.WhatsappItemBinding;
import app.media.util.AppInitializer;
import fast.secure.light.screenmirroring.PhoneCastModels.WhatsappStatusModel;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

public class WhatsappStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * The trailing slash lets the save listener append a file name directly. The value is read
     * from AppInitializer.saveFolder when the adapter is created.
     */
    public String folderPath = AppInitializer.saveFolder + "/";
    public Activity activity;
    public ArrayList<WhatsappStatusModel> statusModels;

    public class WhatsappStatusViewHolder extends RecyclerView.ViewHolder {
        public WhatsappItemBinding binding;

        public WhatsappStatusViewHolder(WhatsappItemBinding whatsappItemBinding) {
            super(whatsappItemBinding.getRoot());
            this.binding = whatsappItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<WhatsappStatusModel> arrayList = this.statusModels;
        // Zero rows when the list is null.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflater is created once from the first parent's context and reused for later
        // holders.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        return new WhatsappStatusViewHolder(DataBindingUtil.inflate(this.inflater, R.layout.phone_cast_item_whatsapp_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WhatsappStatusViewHolder whatsappStatusViewHolder = (WhatsappStatusViewHolder) viewHolder;
        WhatsappStatusModel whatsappStatusModel = this.statusModels.get(i);
        ImageView imageView;
        int visibility;
        // Only a uri ending in ".mp4" counts as a video; other entries hide the play button.
        if (whatsappStatusModel.getUri().toString().endsWith(".mp4")) {
            imageView = whatsappStatusViewHolder.binding.playButton;
            visibility = View.VISIBLE;
        } else {
            imageView = whatsappStatusViewHolder.binding.playButton;
            visibility = View.GONE;
        }
        imageView.setVisibility(visibility);
        // The thumbnail is loaded from the path string, while the video check uses the uri.
        Glide.with(this.activity).load(whatsappStatusModel.getPath()).into(whatsappStatusViewHolder.binding.thumbnail);
        whatsappStatusViewHolder.binding.playButton.setOnClickListener(new WhatsappVideoClickListener(this, whatsappStatusModel));
        whatsappStatusViewHolder.binding.downloadButton.setOnClickListener(new WhatsappSaveListener(this, whatsappStatusModel));
    }

    public WhatsappStatusAdapter(Activity activity, ArrayList<WhatsappStatusModel> arrayList) {
        this.activity = activity;
        this.statusModels = arrayList;
    }
}
