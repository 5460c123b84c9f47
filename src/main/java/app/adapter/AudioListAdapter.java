/*
 * Builds a RecyclerView list of audio rows with ad rows mixed in, where any entry whose name is
 * "ad" is an ad placeholder. The constructor copies the caller's list into items and inserts the
 * placeholders. getItemViewType maps placeholders to type 1, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder either fills in name and duration or asks AdManager for a
 * native banner. A row tap goes through AdManager's interstitial with an AudioPlayAction that
 * carries the listener and the bound position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.model.MediaFile;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<MediaFile> items;

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.adContainer = (LinearLayout) itemView.findViewById(R.id.ad_native_banner);
        }
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public TextView durationView;
        public TextView nameView;

        public AudioViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.tvName);
            this.durationView = (TextView) itemView.findViewById(R.id.tvDuration);
        }
    }

    /**
     * With more than four source entries, an ad placeholder goes before every fourth one: 9 files
     * give a0–a3, ad, a4–a7, ad, a8 (11 rows), and exactly 8 give 9 rows with no trailing ad. With
     * four or fewer, including none, one ad goes at the end, so 3 files give 4 rows and an empty
     * list gives only the ad.
     */
    public AudioListAdapter(Activity activity, ArrayList<MediaFile> list) {
        this.activity = activity;
        this.items = new ArrayList();
        if (list.size() > 4) {
            for (int i = 0; i < list.size(); i++) {
                if (i != 0 && i % 4 == 0) {
                    // Placeholders have only name set, and name is all getItemViewType reads.
                    MediaFile tempDataModel = new MediaFile();
                    tempDataModel.name = "ad";
                    this.items.add(tempDataModel);
                }
                this.items.add(list.get(i));
            }
            return;
        }
        this.items.addAll(list);
        MediaFile tempDataModel2 = new MediaFile();
        tempDataModel2.name = "ad";
        this.items.add(tempDataModel2);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Matching is on the name string, so a real entry whose name is "ad" also renders as an ad
        // row.
        if (this.items.get(pos).name.equals("ad")) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_cast_native_banner_ad_list, viewGroup, false));
        }
        return new AudioViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_cast_item_audio, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {
        if (getItemViewType(pos) == 0) {
            AudioViewHolder tempHolder = (AudioViewHolder) viewHolder;
            // The title view shows the entry's path field.
            tempHolder.nameView.setText(this.items.get(pos).path);
            // With no length the row shows the two-field "00:00". Otherwise hours, minutes and
            // seconds are split from the milliseconds: 3,725,000 ms gives 1 h, 62−60 = 2 min and
            // 3725−3720 = 5 s, shown as "01:02:05".
            if (this.items.get(pos).lengthMillis == null) {
                tempHolder.durationView.setText("00:00");
            } else {
                Long totalDuration = this.items.get(pos).lengthMillis;
                tempHolder.durationView.setText(String.format("%02d:%02d:%02d", Long.valueOf(TimeUnit.MILLISECONDS.toHours(totalDuration.longValue())), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(totalDuration.longValue()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(totalDuration.longValue()))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(totalDuration.longValue()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalDuration.longValue())))));
            }
            // pos is captured at bind time, so the action gets the position this row had when it
            // was last bound.
            tempHolder.itemView.setOnClickListener(new AudioRowClickListener() {
                @Override
                public void onClick(View v) {
                    com.pesonal.adsdk.AdManager.getInstance(AudioListAdapter.this.activity).showInterstitial(activity, new AudioPlayAction(this, pos), "", com.pesonal.adsdk.AdManager.AD_TYPE_ACTION);
                }
            });
            return;
        }
        com.pesonal.adsdk.AdManager.getInstance(activity).showNativeBanner(((AdViewHolder) viewHolder).adContainer);
    }

    /** Click listener of an audio row; owner is the adapter whose items the row indexes. */
    public abstract class AudioRowClickListener implements View.OnClickListener {
        public final AudioListAdapter owner = AudioListAdapter.this;
    }
}
