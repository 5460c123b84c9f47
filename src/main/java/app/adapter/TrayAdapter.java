/*
 * RecyclerView adapter listing story trays as user rows with a full name and a profile picture.
 * Binding reads the tray at the given position from the list and loads the picture through Glide.
 * Row clicks go to a TrayItemClickListener, which reports the position and tray to the
 * StoryListener.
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
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.TrayModel;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

public class TrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<TrayModel> trays;
    public StoryListener listener;

    public class TrayViewHolder extends RecyclerView.ViewHolder {
        public UserItemBinding binding;

        public TrayViewHolder(UserItemBinding userItemBinding) {
            super(userItemBinding.getRoot());
            this.binding = userItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<TrayModel> arrayList = this.trays;
        // A null list is treated as empty.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new TrayViewHolder(DataBindingUtil.inflate(inflater, R.layout.phone_cast_item_user_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TrayViewHolder trayViewHolder = (TrayViewHolder) viewHolder;
        trayViewHolder.binding.userName.setText(this.trays.get(i).getUser().getFull_name());
        // thumbnail(0.2f) first shows a copy at one fifth of the size while the full picture
        // loads.
        Glide.with(this.context).load(this.trays.get(i).getUser().getProfile_pic_url()).thumbnail(0.2f).into(trayViewHolder.binding.profileImage);
        // The listener stores only the position, so the tray is looked up in the list again when
        // the row is clicked.
        trayViewHolder.binding.userLayout.setOnClickListener(new TrayItemClickListener(this, i));
    }

    public TrayAdapter(Context context, ArrayList<TrayModel> arrayList, StoryListener storyListener) {
        this.context = context;
        this.trays = arrayList;
        this.listener = storyListener;
    }
}
