/*
 * Lists story owners in a RecyclerView, with a name and profile picture per row. Each bind reads
 * the node's JSON: the name comes from story_bucket_owner and the picture URI from
 * owner.profile_picture.uri. Glide loads the picture with a 20% thumbnail first. Tapping the row's
 * layout hands this adapter and the bound position to a ClickPositionListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.UserItemBinding;
import app.stories.callback.StoryListener;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter {
    public Context context;
    public StoryListener listener;
    public ArrayList<NodeModel> nodes;

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public UserItemBinding binding;

        public UserViewHolder(UserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public UserListAdapter(Context context, ArrayList<NodeModel> nodes, StoryListener listener) {
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null node list counts as empty.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new UserViewHolder(DataBindingUtil.inflate(inflater, R.layout.phone_cast_item_user_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder viewHolder = (UserViewHolder) holder;
        NodeModel nodeModel = this.nodes.get(position);
        // Nothing here is caught, so each node needs both JSON paths as objects holding string
        // values. A missing key makes Gson's get return null, and the next call then throws.
        viewHolder.binding.userName.setText(nodeModel.getNodeDataModel().getStory_bucket_owner().getAsJsonObject().get("name").getAsString());
        String pictureUri = nodeModel.getNodeDataModel().getOwner().getAsJsonObject().get("profile_picture").getAsJsonObject().get("uri").getAsString();
        Glide.with(this.context).load(pictureUri).thumbnail(0.2f).into(viewHolder.binding.profileImage);
        // The position is fixed when the row is bound, so the listener refers to the index the row
        // had at that time.
        viewHolder.binding.userLayout.setOnClickListener(new ClickPositionListener(this, position));
    }
}
