/*
 * Shows story nodes in a RecyclerView, each as a thumbnail with play and download buttons. Binding
 * reads the node's first attachment. Its __typename decides whether the play button shows, and its
 * preview image URI feeds Glide. VideoNodeClickListener and FacebookStoryClickListener get this
 * adapter and the node for the two buttons.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.WhatsappItemBinding;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.MediaModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<NodeModel> nodes;

    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public WhatsappItemBinding binding;

        public StoryViewHolder(WhatsappItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public StoryAdapter(Activity activity, ArrayList<NodeModel> nodes) {
        this.activity = activity;
        this.nodes = nodes;
    }

    @Override
    public int getItemCount() {
        // A null node list counts as empty.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new StoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.phone_cast_item_whatsapp_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder viewHolder = (StoryViewHolder) holder;
        NodeModel nodeModel = this.nodes.get(position);
        try {
            // Only the first attachment is checked, and the type match ignores case, so "video" or
            // "VIDEO" also shows the play button.
            if (((MediaModel) nodeModel.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().get__typename().equalsIgnoreCase("Video")) {
                viewHolder.binding.playButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.playButton.setVisibility(View.GONE);
            }
            viewHolder.binding.playButton.setOnClickListener(new VideoNodeClickListener(this, nodeModel));
            // thumbnail(0.2f) has Glide show a copy at one fifth of the size while the full
            // preview image loads.
            Glide.with(this.activity).load(((MediaModel) nodeModel.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPreviewImage().getAsJsonObject().get("uri").getAsString()).thumbnail(0.2f).into(viewHolder.binding.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is set outside the try, so the download button gets its listener even when the
        // attachment data is missing or malformed.
        viewHolder.binding.downloadButton.setOnClickListener(new FacebookStoryClickListener(this, nodeModel));
    }
}
