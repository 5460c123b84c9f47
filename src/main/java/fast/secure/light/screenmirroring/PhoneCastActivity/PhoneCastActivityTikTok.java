/*
 * Takes a video page link, pre-filled from the "CopyIntent" extra, and fetches that page to find
 * the media address. The two buttons go through listener classes that read binding.urlInput and
 * call loadVideo or startTikTok. loadVideo builds the request and the output file name and leaves
 * the network call to RequestManager. Its callback's parseResponse scans the page text for the
 * playAddr field and returns that address.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import app.http.callback.VideoLinkCallback;
import app.http.request.RequestManager;
import app.listener.TikTokStartClickListener;
import app.listener.TikTokUrlSubmitListener;
import app.media.util.AppInitializer;

import fast.secure.light.screenmirroring.R;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The TikTok downloader: a video's link is read from the site's own page, and the video that the
 * page plays is downloaded into the TikTok folder.
 */
public class PhoneCastActivityTikTok extends PhoneCastActivityBase {
    public PhoneCastActivityTikTok context;
    public Binding binding;

    /** The views that the listeners read. */
    public static class Binding {
        public EditText urlInput;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        setContentView(R.layout.phone_cast_activity_tiktok);
        binding = new Binding();
        binding.urlInput = findViewById(R.id.urlInput);
        binding.urlInput.setText(getIntent().getStringExtra("CopyIntent"));
        findViewById(R.id.downloadButton).setOnClickListener(new TikTokUrlSubmitListener(this));
        findViewById(R.id.startButton).setOnClickListener(new TikTokStartClickListener(this));
    }

    /** Reads the video's page and downloads the video it plays as tiktok_<last part of the link>.mp4. */
    public void loadVideo(String url) {
        Request request = new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build();
        // The file name takes the link's last path segment, so a link ending in /video/123 gives
        // tiktok_123.mp4. A link with no path segment gives tiktok_null.mp4, because
        // getLastPathSegment returns null and string concatenation writes it as "null".
        RequestManager.getInstance().execute(request, new VideoLinkCallback(this, "TikTok", "tiktok_" + Uri.parse(url).getLastPathSegment() + ".mp4") {
            @Override
            public String parseResponse(Response response, int requestCode) throws IOException {
                // The group keeps the surrounding quotes, so the capture is a complete JSON string
                // literal. It ends at the first quote character that follows.
                Matcher playAddr = Pattern.compile("\"playAddr\":(\"[^\"]+\")").matcher(response.body().string());
                if (!playAddr.find()) {
                    throw new IllegalStateException("The page plays no video");
                }
                try {
                    return new JSONArray("[" + playAddr.group(1) + "]").getString(0);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, 0);
    }

    /** Opens the TikTok app. */
    public void startTikTok() {
        try {
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zhiliaoapp.musically"));
        } catch (ActivityNotFoundException e) {
            AppInitializer.showMessage(this, "TikTok is not installed");
        }
    }
}
