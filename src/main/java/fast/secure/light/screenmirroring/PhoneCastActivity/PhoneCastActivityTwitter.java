/*
 * Takes a status id from a link typed in or pre-filled from "CopyIntent" and fetches that tweet's
 * JSON. The listeners read binding.urlInput and call loadTweet with the id, or startTwitter.
 * loadTweet builds the request and the file name from the id and leaves the call to
 * RequestManager. parseResponse walks the video variants of the first media item and returns the
 * address of the mp4 variant with the highest bitrate.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.http.callback.VideoLinkCallback;
import app.http.request.RequestManager;
import app.listener.TwitterStartClickListener;
import app.listener.UrlSubmitClickListener;
import app.media.util.AppInitializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fast.secure.light.screenmirroring.R;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The Twitter downloader: the tweet whose status id the link holds is read from the site's
 * tweet service, and its video, in the best mp4 quality, is downloaded into the Twitter folder.
 */
public class PhoneCastActivityTwitter extends PhoneCastActivityBase {
    public PhoneCastActivityTwitter activity;
    public Binding binding;

    /** The views that the listeners read. */
    public static class Binding {
        public EditText urlInput;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        setContentView(R.layout.phone_cast_activity_twitter);
        binding = new Binding();
        binding.urlInput = findViewById(R.id.urlInput);
        binding.urlInput.setText(getIntent().getStringExtra("CopyIntent"));
        findViewById(R.id.downloadButton).setOnClickListener(new UrlSubmitClickListener(this));
        findViewById(R.id.startButton).setOnClickListener(new TwitterStartClickListener(this));
    }

    /** Reads the tweet and downloads its video as twitter_<id>.mp4. */
    public void loadTweet(String id) {
        // The id goes into the query string exactly as given, so the caller must pass only the
        // status id's digits.
        Request request = new Request.Builder().url("https://cdn.syndication.twimg.com/tweet-result?id=" + id + "&lang=en").build();
        RequestManager.getInstance().execute(request, new VideoLinkCallback(this, "Twitter", "twitter_" + id + ".mp4") {
            @Override
            public String parseResponse(Response response, int requestCode) throws IOException {
                JsonObject tweet = JsonParser.parseString(response.body().string()).getAsJsonObject();
                String best = null;
                int bestRate = -1;
                // Only the first entry of mediaDetails is read. If mediaDetails, video_info or
                // variants is missing, the chained getters return null and the loop throws before
                // it ever reaches the no-mp4 check.
                for (JsonElement element : tweet.getAsJsonArray("mediaDetails").get(0).getAsJsonObject().getAsJsonObject("video_info").getAsJsonArray("variants")) {
                    JsonObject variant = element.getAsJsonObject();
                    // A variant without a bitrate counts as 0, which still beats the starting -1,
                    // so it is kept when it is the only mp4. Bitrates 832000 and 2176000 give the
                    // 2176000 url. The comparison is strict, so on a tie the earlier variant
                    // stays.
                    int rate = variant.has("bitrate") ? variant.get("bitrate").getAsInt() : 0;
                    if ("video/mp4".equals(variant.get("content_type").getAsString()) && rate > bestRate) {
                        best = variant.get("url").getAsString();
                        bestRate = rate;
                    }
                }
                // best is still null when no variant has content_type video/mp4, for example when
                // the list holds only an application/x-mpegURL stream.
                if (best == null) {
                    throw new IllegalStateException("The tweet holds no mp4 video");
                }
                return best;
            }
        }, 0);
    }

    /** Opens the Twitter app. */
    public void startTwitter() {
        try {
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.twitter.android"));
        } catch (ActivityNotFoundException e) {
            AppInitializer.showToast(this, "Twitter is not installed");
        }
    }
}
