/*
 * Shows files as thumbnails in a RecyclerView. Each row loads the file's path through Glide and
 * shows a video icon for names ending in ".mp4". It gives the action button a FileClickListener
 * built with this adapter and that file.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.FileItemBinding;
import fast.secure.light.screenmirroring.R;

import java.io.File;
import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<File> files;
    public LayoutInflater inflater;

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public FileItemBinding binding;

        public FileViewHolder(FileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public FileAdapter(Activity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public int getItemCount() {
        // A null file list counts as empty.
        return this.files == null ? 0 : this.files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        return new FileViewHolder(DataBindingUtil.inflate(this.inflater, R.layout.phone_cast_item_file_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        File file = this.files.get(position);
        // An Exception from any of these binding steps is caught and dropped, so onBindViewHolder
        // does not pass it on.
        try {
            // The extension check is case-sensitive, so only ".mp4" shows the icon.
            if (file.getName().endsWith(".mp4")) {
                viewHolder.binding.videoIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.videoIcon.setVisibility(View.GONE);
            }
            // A new listener is made on each bind, so it refers to the file now at this position,
            // not one from an earlier bind of the holder.
            viewHolder.binding.actionButton.setOnClickListener(new FileClickListener(this, file));
            Glide.with(this.activity).load(file.getPath()).into(viewHolder.binding.thumbnailImage);
        } catch (Exception e) {
        }
    }
}
