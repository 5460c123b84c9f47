/*
 * Lists every external video from MediaStore with its thumbnail, title, size, date and length,
 * newest taken first. onCreateView starts loader id 1 on the activity's LoaderManager.
 * onLoadFinished turns each cursor row into a MediaFile, totals the sizes and builds a
 * VideoListAdapter that mixes in "ad" rows filled with AdManager native banners. Tapping a video
 * asks AdManager for an interstitial, and PlayVideoAction opens the player when that completes.
 * The first time the fragment becomes visible, bannerLayout is hidden 1.5 seconds later.
 */
package app.media.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;

import app.media.model.MediaFile;

import fast.secure.light.screenmirroring.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VideoListFragment extends Fragment implements LoaderManager.LoaderCallbacks {
    /**
     * Static, so one list is shared by every instance. Each load replaces it with a new list
     * rather than clearing the old one.
     */
    public static ArrayList<MediaFile> videos = new ArrayList<>();
    public Activity activity;
    public RecyclerView recycler;
    public VideoListAdapter adapter;
    /**
     * Sum of SIZE in bytes over the rows that had a size, reset at the start of each load; e.g.
     * sizes 1000 and 2048 give 3048.
     */
    public long totalSize;
    public LinearLayout bannerLayout;
    /**
     * Makes the hide below happen once per fragment instance, however often the hint changes.
     */
    public boolean bannerShown = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !bannerShown) {
            bannerShown = true;
            // A Handler made without a Looper posts to the calling thread. The runnable reads
            // bannerLayout when it fires, so onCreateView must have run by then.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bannerLayout.setVisibility(View.GONE);
                }
            }, 1500);
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.phone_cast_frag_video_list_frag, viewGroup, false);
        this.activity = getActivity();
        this.recycler = (RecyclerView) inflate.findViewById(R.id.videoListRecycler);
        this.bannerLayout = (LinearLayout) inflate.findViewById(R.id.testlay);
        // This runs after the views are found, because a reused loader that already has data can
        // deliver onLoadFinished, which writes into recycler. Id 1 differs from FolderFragment's
        // id 2 on the same activity LoaderManager.
        this.activity.getLoaderManager().initLoader(1, null, this);
        return inflate;
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri allvideossuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] video_projection = {
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DURATION
        };
        return new CursorLoader(getContext(), allvideossuri, video_projection, null, null,
                MediaStore.Video.Media.DATE_TAKEN + " DESC");
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        videos = new ArrayList<>();
        totalSize = 0;
        if (loader != null) {
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    try {
                        MediaFile media = new MediaFile();
                        // MediaFile fields carry other columns: path holds TITLE, name holds DATA,
                        // dateTaken holds DATE_TAKEN, and size holds SIZE. The adapter reads
                        // them the same way.
                        media.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        media.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        media.dateTaken = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN));
                        media.size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        media.lengthMillis = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        // A SIZE that is not a number throws here. Because the add comes after,
                        // the whole row is dropped, not just its size.
                        if (cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)) != null) {
                            totalSize += Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));                        }

                        videos.add(media);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            // An empty cursor still builds an adapter, which then shows a single ad row.
            adapter = new VideoListAdapter(getActivity(), videos);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setAdapter(adapter);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Activity activity;
        public ArrayList<MediaFile> items;

        private static final int VIEW_TYPE_CONTENT = 0;
        private static final int VIEW_TYPE_AD = 1;

        public VideoListAdapter(Activity activity, ArrayList<MediaFile> items) {

            this.activity = activity;
            // The adapter builds its own list, so the caller's list gets no ad rows.
            this.items = new ArrayList<>();

            // An ad placeholder row goes before every fourth video, or after a short list
            if (items.size() > 4) {
                // Nine videos become v0..v3, ad, v4..v7, ad, v8. Exactly four take the else branch
                // and become v0..v3, ad.
                for (int i = 0; i < items.size(); i++) {
                    if (i != 0 && i % 4 == 0) {
                        MediaFile mediaItem = new MediaFile();
                        mediaItem.name = "ad";
                        this.items.add(mediaItem);
                    }
                    this.items.add(items.get(i));
                }
            } else {
                this.items.addAll(items);
                MediaFile mediaItem = new MediaFile();
                mediaItem.name = "ad";
                this.items.add(mediaItem);
            }

        }

        public String formatSize(long size) {
            if (size < 1024) {
                return size + " B";
            }
            // z is the power-of-1024 unit taken from the highest set bit: 1536 has bit 10 highest,
            // so z is 1 and the result is "1.5 KB". Index 0 of the unit string is never reached,
            // since sizes under 1024 returned above. The decimal mark follows the default locale.
            int z = (63 - Long.numberOfLeadingZeros(size)) / 10;
            return String.format("%.1f %sB", (double) size / (1L << (z * 10)), " KMGTPE".charAt(z));
        }

        @SuppressLint("DefaultLocale")
        public final String formatDuration(Long duration) {
            // Splits milliseconds into hours, minutes and seconds by removing the larger units:
            // 3,725,000 ms gives 01:02:05. Hours are not capped. A null argument would fail on
            // unboxing, which is why the caller checks it.
            return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration),
                    TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        }


        @Override
        public int getItemViewType(int position) {
            // A row counts as an ad exactly when its name is "ad". name is dereferenced here, so
            // it must be non-null for every entry.
            if (items.get(position).name.equals("ad")) {
                return VIEW_TYPE_AD;
            }
            return VIEW_TYPE_CONTENT;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (getItemViewType(position) == VIEW_TYPE_CONTENT) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

                // name holds the file path, which Glide loads as the thumbnail, and path holds the
                // title shown as the name.
                Glide.with(activity).load(items.get(position).name).placeholder(R.drawable.phone_cast_img_placeholder).into(videoViewHolder.thumbnail);
                videoViewHolder.nameView.setText(this.items.get(position).path);
                // One try covers all three fields. A bad size string therefore stops the date and
                // duration from being set, and the reused holder keeps whatever it showed before.
                try {
                    if (items.get(position).size == null) {
                        videoViewHolder.sizeView.setText(formatSize(0));
                    } else
                        videoViewHolder.sizeView.setText(formatSize(Long.parseLong(this.items.get(position).size)));

                    if (this.items.get(position).dateTaken != null) {
                        // DATE_TAKEN is read as epoch milliseconds and shown as day-month-year.
                        long dv = Long.parseLong(items.get(position).dateTaken);
                        Date df = new Date(dv);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        videoViewHolder.dateView.setText(dateFormat.format(df));
                    } else {
                        videoViewHolder.dateView.setText("");
                    }
                    if (items.get(position).lengthMillis == null) {
                        // A missing length shows "00:00", while formatDuration always prints three
                        // fields.
                        videoViewHolder.durationView.setText("00:00");
                    } else
                        videoViewHolder.durationView.setText(formatDuration(this.items.get(position).lengthMillis));

                } catch (Exception ex) {/*NO-OP*/}

                // Each bind makes a listener that holds this position, which indexes the list
                // including its ad rows.
                videoViewHolder.itemView.setOnClickListener(new ItemClickListener(position));
            } else {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // An ad row gets its banner by handing the holder's container to AdManager on each
                // bind.
                AdManager.getInstance(this.activity).showNativeBanner(adViewHolder.bannerLayout);

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Ad rows inflate the native banner layout, and every other row uses the video item
            // layout.
            if (viewType == VIEW_TYPE_AD) {
                return new AdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.phone_cast_native_banner_ad_list, parent, false));
            }
            return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.phone_cast_item_video, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // Shows an interstitial ad, then opens the video at the clicked position
        public class ItemClickListener implements View.OnClickListener {
            /**
             * PlayVideoAction reaches the activity and items through this reference.
             */
            final VideoListAdapter adapter = VideoListAdapter.this;
            private final int position;

            ItemClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // The video opens from PlayVideoAction.onComplete once AdManager reports the
                // interstitial flow complete.
                AdManager.getInstance(activity).showInterstitial(activity, new PlayVideoAction(this, position), "",
                        AdManager.AD_TYPE_ACTION);
            }
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView nameView, sizeView, durationView, dateView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                this.thumbnail = itemView.findViewById(R.id.ivThumb);
                this.nameView = itemView.findViewById(R.id.tvName);
                this.sizeView = itemView.findViewById(R.id.tvVideoSize);
                this.durationView = itemView.findViewById(R.id.tvDuration);
                this.dateView = itemView.findViewById(R.id.tvDate);
                TextView actionButtonView = itemView.findViewById(R.id.ad_call_to_action);
            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout bannerLayout;

            public AdViewHolder(View view) {
                super(view);
                // This is the container handed to showNativeBanner when the row is bound.
                bannerLayout = view.findViewById(R.id.ad_native_banner);
            }
        }
    }
}
