/*
 * One holder per status cell. bind shows the play mark for paths ending in .mp4 and loads the
 * thumbnail. A single onClick serves both the root view and the save button and tells them apart
 * by the tapped view. Save passes the path at the holder's current position to MediaSaver. Any
 * other tap builds an intent to PhoneCastActivityWhatsapp11 with that position and hands it to
 * OpenPreviewCallback behind the action interstitial.
 */
package app.cast.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;

import app.databinding.WhatsappItemBinding;
import app.media.util.MediaSaver;
import fast.secure.light.screenmirroring.PhoneCastWhatsapp11.PhoneCastActivityWhatsapp11;
import fast.secure.light.screenmirroring.R;

/**
 * A cell of the status grid from API 30: save copies the status into DCIM/<app name>; a tap
 * elsewhere opens the preview at this status once the interstitial is over.
 */
public class GridItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PhoneCastActivityWhatsapp11.GridAdapter outer;
    public final WhatsappItemBinding binding;

    public GridItemHolder(PhoneCastActivityWhatsapp11.GridAdapter outer, WhatsappItemBinding binding) {
        super(binding.getRoot());
        this.outer = outer;
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
    }

    public void bind(String path) {
        // Only the exact lowercase suffix is tested, so "a.MP4" shows no play mark.
        binding.playButton.setVisibility(path.endsWith(".mp4") ? View.VISIBLE : View.GONE);
        Glide.with((Activity) outer.activity).load(path).into(binding.thumbnail);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.downloadButton) {
            // The position is read at tap time, so the path comes from whatever item the holder
            // shows now.
            if (MediaSaver.saveFromUri(outer.activity, outer.activity.items.get(getAdapterPosition()).path)) {
                // The toast appears only when saveFromUri returns true; its text joins the
                // saved_to string, DCIM and the app name.
                Toast.makeText(outer.activity, outer.activity.getString(R.string.saved_to) + Environment.DIRECTORY_DCIM + "/" + outer.activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
            }
            return;
        }
        // The "Position" extra tells the preview screen which status to open first.
        Intent intent = new Intent(outer.activity, PhoneCastActivityWhatsapp11.class).putExtra("Position", getAdapterPosition());
        AdManager.getInstance(outer.activity).showInterstitial(outer.activity, new OpenPreviewCallback(this, intent), "", AdManager.AD_TYPE_ACTION);
    }
}
