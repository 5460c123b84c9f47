/*
 * Stand-in replacement for the BetterVideoPlayer view, which no registry serves: the platform's
 * VideoView with a title and a play/pause control, under the members the code calls.
 */
package com.halilibo.bvpkotlin;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class BetterVideoPlayer extends FrameLayout {

    /** Window whose brightness the upright swipe sets; swipe gestures are on once it is given. */
    private Window window;
    /** Two controls that every caller hides; they stay plain views. */
    public View F, G;

    private final VideoView video;
    private final TextView title, playPause;
    private Uri source;
    private Activity activity;

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setOnClickListener(v -> {
            if (activity != null) activity.onBackPressed();
        });
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        F = new View(context);
        G = new View(context);
        playPause = control(bar, "Pause", v -> {
            if (video.isPlaying()) pause(); else start();
        });
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private TextView control(LinearLayout bar, String text, OnClickListener action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(action);
        bar.addView(view);
        return view;
    }

    public void setSource(Uri uri) {
        source = uri;
    }

    /** Source given as a path or URI string. */
    public void seturi(String uri) {
        source = Uri.parse(uri);
    }

    /** Title. */
    public void setTitle(String text) {
        title.setText(text);
    }

    /** Activity that the title's tap takes back. */
    public void setactivity(Activity activity) {
        this.activity = activity;
    }

    /** Turns on swipe gestures: a sideways swipe seeks and an upright one sets this window's brightness. */
    public void enableSwipeGestures(Window window) {
        this.window = window;
    }

    /** View whose touches drive the gestures. */
    public void setVideoview(View view) {
        GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (window == null || e1 == null) return false;
                if (Math.abs(dx) > Math.abs(dy)) {
                    video.seekTo(Math.max(0, video.getCurrentPosition() - (int) (dx * 100)));
                } else {
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    float now = attrs.screenBrightness < 0 ? 0.5f : attrs.screenBrightness;
                    attrs.screenBrightness = Math.max(0.01f, Math.min(1f, now + dy / view.getHeight()));
                    window.setAttributes(attrs);
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /** Starts (or resumes) playing the source. */
    public void start() {
        if (source != null && !source.equals(video.getTag())) {
            video.setTag(source);
            video.setVideoURI(source);
        }
        video.start();
        playPause.setText("Pause");
    }

    /** Pauses. */
    public void pause() {
        video.pause();
        playPause.setText("Play");
    }
}
