/*
 * RecyclerView adapter that shows Instagram story items as thumbnails, reusing the WhatsApp item
 * layout. Each bind sets the play button's visibility from the media type and loads the first
 * image candidate with Glide. It also attaches a play listener and a download listener that keep
 * the bound item, so clicks act on that model rather than on a position.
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
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.CandidatesModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.ItemModel;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

public class InstaStoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<ItemModel> items;

    public class InstaStoryViewHolder extends RecyclerView.ViewHolder {
        public WhatsappItemBinding binding;

        public InstaStoryViewHolder(WhatsappItemBinding whatsappItemBinding) {
            super(whatsappItemBinding.getRoot());
            this.binding = whatsappItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<ItemModel> arrayList = this.items;
        // A null list reports zero rows instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new InstaStoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.phone_cast_item_whatsapp_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InstaStoryViewHolder instaStoryViewHolder = (InstaStoryViewHolder) viewHolder;
        ItemModel itemModel = this.items.get(i);
        try {
            // Media type 2 marks a video, and only then is the play button shown.
            if (itemModel.getMedia_type() == 2) {
                instaStoryViewHolder.binding.playButton.setVisibility(View.VISIBLE);
            } else {
                instaStoryViewHolder.binding.playButton.setVisibility(View.GONE);
            }
            // Only the first image candidate is used as the thumbnail.
            Glide.with(this.activity).load(((CandidatesModel) itemModel.getImage_versions2().getCandidates().get(0)).getUrl()).into(instaStoryViewHolder.binding.thumbnail);
        } catch (Exception e) {
            // Missing image data is logged and skipped, so the listeners below are still attached
            // for that row.
            e.printStackTrace();
        }
        // Listeners are created again on every bind because holders are recycled across different
        // items.
        instaStoryViewHolder.binding.playButton.setOnClickListener(new InstaStoryPlayListener(this, itemModel));
        instaStoryViewHolder.binding.downloadButton.setOnClickListener(new InstaStoryDownloadListener(this, itemModel));
    }

    public InstaStoryAdapter(Activity activity, ArrayList<ItemModel> arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }
}
