/*
 * FetchVideoTask fetches the post page off the main thread with a browser User-Agent and pulls the
 * og:video content with a regex. onPostExecute then either reports that no video was found or
 * starts AppInitializer.downloadFile into the ShareChat folder. The fetch and refresh buttons use
 * listener classes that receive this activity and work through binding.urlEditText. binding is a
 * small holder built by hand in onCreate.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import app.http.request.RequestManager;
import app.listener.ShareChatFetchClickListener;
import app.listener.ShareChatRefreshClickListener;
import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.R;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The ShareChat downloader: a post's page is read for the video it shares (its og:video tag),
 * and that video is downloaded into the ShareChat folder. Refresh empties the link box.
 */
public class PhoneCastActivityShareChat extends PhoneCastActivityBase {
    /**
     * The same object as this, stored so the task's callbacks can pass the activity.
     */
    public PhoneCastActivityShareChat activity;
    public Binding binding;

    /** The views that the listeners read. */
    public static class Binding {
        public EditText urlEditText;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        setContentView(R.layout.phone_cast_activity_sharechat);
        binding = new Binding();
        binding.urlEditText = findViewById(R.id.urlEditText);
        binding.urlEditText.setText(getIntent().getStringExtra("CopyIntent"));
        findViewById(R.id.downloadButton).setOnClickListener(new ShareChatFetchClickListener(this));
        findViewById(R.id.refreshButton).setOnClickListener(new ShareChatRefreshClickListener(this));
    }

    /** Clears the screen for the next link. */
    public void refresh() {
        binding.urlEditText.setText("");
    }

    /** Reads the post's page and downloads its video as sharechat_<last part of the link>.mp4. */
    public class FetchVideoTask extends AsyncTask<String, Void, String> {
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask runs them in that order, so
         * the value is ready when it is needed.
         */
        private String fileName;

        @Override
        protected String doInBackground(String... urls) {
            // Built from the link's last path segment, so a link ending /video/abc123 gives
            // sharechat_abc123.mp4; a link with no path gives sharechat_null.mp4.
            fileName = "sharechat_" + Uri.parse(urls[0]).getLastPathSegment() + ".mp4";
            Request request = new Request.Builder().url(urls[0]).header("User-Agent", "Mozilla/5.0").build();
            try (Response response = RequestManager.getInstance().client.newCall(request).execute()) {
                // The pattern needs this exact attribute order and double quotes; a page that
                // writes the tag differently gives no match and a null result.
                Matcher video = Pattern.compile("<meta property=\"og:video\" content=\"([^\"]+)\"").matcher(response.body().string());
                // The content attribute is HTML-escaped, so &amp; is turned back into & before the
                // URL is used; other entities stay as they are.
                return video.find() ? video.group(1).replace("&amp;", "&") : null;
            } catch (IOException e) {
                // Network failures also end as null and are reported as no video.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String videoUrl) {
            // Progress is released on both outcomes.
            AppInitializer.release();
            if (videoUrl == null) {
                AppInitializer.showMessage(activity, "ShareChat gave no video for this link");
            } else {
                AppInitializer.downloadFile(videoUrl, "/Phone Connect To TV/ShareChat/", activity, fileName);
            }
        }
    }
}
