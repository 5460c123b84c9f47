/*
 * Shows one video, passed in the intent, with a banner ad above it and an interstitial before
 * leaving. The back icon goes the same way as the system Back key, so both ways out finish only
 * from the ad callback. The player gets its controller and address and is then started. All of
 * this sits in one try block, so any failure prints a trace and leaves the layout on screen with
 * no video.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.R;

/**
 * Plays the video named by the "PathVideo" extra in a VideoView with a media controller. Back
 * waits for an interstitial.
 */
public class PhoneCastActivitySimpleVideoPlayer extends PhoneCastActivityBase {

    @Override
    public void onBackPressed() {

        // finish runs only inside onComplete, so the activity stays open until the ad manager
        // calls back. The empty string and backPressAd are passed through as they are.
        AdManager.getInstance(this).showInterstitial(this,
                new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                }, "", AdManager.backPressAd);
    }

    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_activity_video_player);
        AdManager.getInstance(this).showNativeBanner((ViewGroup) findViewById(R.id.ad_native_banner));

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        String stringExtra = getIntent().getStringExtra("PathVideo");
        try {
            MediaController mediaController = new MediaController(this);
            // Anchoring to the VideoView places the controller's bar over the video rather than
            // over the window.
            mediaController.setAnchorView(videoView);
            // A missing extra makes Uri.parse throw, and the catch below leaves the screen without
            // playback.
            Uri parse = Uri.parse(stringExtra);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(parse);
            // Playback starts before the listeners are attached, and both listeners are empty.
            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
