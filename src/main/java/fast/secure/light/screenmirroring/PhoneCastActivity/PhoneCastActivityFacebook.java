/*
 * Three flows share the screen. A pasted link goes to UrlFetchTask, which scrapes the page HTML
 * for a video URL and passes it to AppInitializer.downloadFile. The sign-in switch mirrors the
 * isFbLogin flag. viewStories loads the story owners, and an owner tap (onUserClick) loads that
 * owner's stories. All story calls go through request, which posts the named query with the stored
 * cookies and key and adapts RequestManager's callback to a JSONObjectRequestListener. request
 * shows the progress bar, and the listeners passed to it hide it again.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import app.adapter.StoryAdapter;
import app.adapter.UserListAdapter;
import app.http.callback.ResultCallback;
import app.http.request.RequestManager;
import app.listener.FacebookBackClickListener;
import app.listener.FacebookLoginClickListener;
import app.listener.FacebookRefreshClickListener;
import app.listener.FacebookStoriesClickListener;
import app.listener.FacebookStoriesResponseListener;
import app.listener.FacebookUrlSubmitListener;
import app.media.util.AppInitializer;
import app.media.util.PrefsManager;
import app.stories.callback.StoryListener;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.EdgesModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.TrayModel;
import fast.secure.light.screenmirroring.R;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mirror.app.phone.cast.databinding.PhoneCastGlobalUiBindingImpl;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Facebook downloader: a video's link downloads the video into the Facebook folder; signed in,
 * the story owners show, and an owner's stories, each with play and download. Every request goes
 * to the site's own address through RequestManager's client.
 */
public class PhoneCastActivityFacebook extends PhoneCastActivityBase implements StoryListener {
    /**
     * Every story query posts to this one URL; the query name and variables travel in the form
     * body.
     */
    public static final String GRAPHQL = "https://www.facebook.com/api/graphql/";
    public static int mode;
    /**
     * Both point at this activity, set in onCreate, and serve as the context for the inner task
     * and the anonymous callbacks.
     */
    public Activity activity;
    public Context context;
    public PhoneCastGlobalUiBindingImpl binding;
    public StoryAdapter storyAdapter;
    public String allowedHost = "facebook.com";
    public String alternateHost = "fb.watch";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        context = this;
        // Inflated with no parent and then set as content, so the binding's root becomes the whole
        // screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.phone_cast_global_ui, null, false);
        setContentView(binding.getRoot());
        // A link passed under CopyIntent prefills the box; with no extra, setText(null) leaves it
        // empty.
        binding.urlInput.setText(getIntent().getStringExtra("CopyIntent"));
        binding.ivBack.setOnClickListener(new FacebookBackClickListener(this));
        binding.downloadButton.setOnClickListener(new FacebookUrlSubmitListener(this));
        binding.loginSwitch.setOnClickListener(new FacebookLoginClickListener(this));
        binding.viewStoriesButton.setOnClickListener(v -> viewStories());
        binding.viewStoriesText.setOnClickListener(new FacebookStoriesClickListener(this));
        binding.refreshButton.setOnClickListener(new FacebookRefreshClickListener(this));
        binding.usersRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.storiesRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Reflects the stored flag at start; onActivityResult refreshes it.
        binding.loginSwitch.setChecked(signedIn());
    }

    public boolean signedIn() {
        // A missing flag counts as signed out.
        return PrefsManager.getInstance(this).prefs.getBoolean("isFbLogin", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code passes, so a cancelled sign-in also re-reads the flag and the switch
        // then stays unchecked if nothing was stored.
        if (requestCode == 100) {
            binding.loginSwitch.setChecked(signedIn());
        }
    }

    /** Signed in, shows the stories views and loads the story owners. */
    public void viewStories() {
        if (!signedIn()) {
            AppInitializer.showMessage(this, "Sign in to view stories");
            return;
        }
        binding.viewStoriesButton.setVisibility(View.GONE);
        binding.storiesLayout.setVisibility(View.VISIBLE);
        binding.storiesRecyclerView.setVisibility(View.VISIBLE);
        refreshStories();
    }

    /** Loads the owners of the stories the signed-in account sees. */
    public void refreshStories() {
        // An empty variables object, because the owner list takes no arguments.
        request("StoriesBuckets", "{}", new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    // Only the unified_stories_buckets object goes to Gson. A missing data, me or
                    // unified_stories_buckets key throws JSONException, which is reported through
                    // onError below.
                    String buckets = response.getJSONObject("data").getJSONObject("me").getJSONObject("unified_stories_buckets").toString();
                    EdgesModel edgesModel = new Gson().fromJson(buckets, EdgesModel.class);
                    binding.usersRecyclerView.setAdapter(new UserListAdapter(context, edgesModel.getEdgeModel(), PhoneCastActivityFacebook.this));
                } catch (JSONException e) {
                    // Calls this same listener's onError, so parse failures and request failures
                    // share one message path.
                    onError(new ANError(e));
                }
            }

            @Override
            public void onError(ANError error) {
                binding.progressBar.setVisibility(View.GONE);
                AppInitializer.showMessage(context, "Facebook gave no stories: " + error.getCause().getMessage());
            }
        });
    }

    /** Loads the stories of the tapped owner's bucket into the stories list. */
    @Override
    public void onUserClick(int position, NodeModel nodeModel) {
        // JSONObject.quote escapes the id so quotes or backslashes cannot break the variables
        // JSON; for example, id 12 gives {"bucketID":"12"}.
        request("StoriesBucket", "{\"bucketID\":" + JSONObject.quote(nodeModel.getNodeDataModel().id) + "}", new FacebookStoriesResponseListener(this));
    }

    /** Instagram's trays are not listed on this screen. */
    @Override
    public void onStoryClick(int position, TrayModel trayModel) {
    }

    /**
     * Asks the site's GraphQL endpoint, with the signed-in cookies and key, for the named query;
     * the site's own query ids are not in the app.
     */
    public void request(String query, String variables, JSONObjectRequestListener listener) {
        // Shown before the call and hidden by the listener passed in.
        binding.progressBar.setVisibility(View.VISIBLE);
        SharedPreferences prefs = PrefsManager.getInstance(this).prefs;
        // Missing values fall back to empty strings because OkHttp's header and form builders
        // reject null.
        Request request = new Request.Builder().url(GRAPHQL).header("Cookie", prefs.getString("fbCookies", ""))
                .post(new FormBody.Builder().add("fb_dtsg", prefs.getString("fbKey", "")).add("fb_api_req_friendly_name", query)
                        .add("variables", variables).build()).build();
        RequestManager.getInstance().execute(request, new ResultCallback<JSONObject>() {
            @Override
            public JSONObject parseResponse(Response response, int requestCode) throws IOException {
                try {
                    // body().string() reads the whole body and closes it, so it can be read only
                    // once.
                    return new JSONObject(response.body().string());
                } catch (JSONException e) {
                    // Wrapped as an unchecked exception because parseResponse may only declare
                    // IOException.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onSuccess(JSONObject response, int requestCode) {
                // requestCode is ignored because each call brings its own listener.
                listener.onResponse(response);
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                // Errors are wrapped in ANError so callers keep the JSONObjectRequestListener
                // shape.
                listener.onError(new ANError(e));
            }
        }, 0);
    }

    /** Reads a video page and downloads its video (HD when the page has it) into the Facebook folder. */
    public class UrlFetchTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            // Sends the stored cookies so pages visible only when signed in can be read; when
            // signed out, the header is empty.
            Request page = new Request.Builder().url(urls[0]).header("Cookie", PrefsManager.getInstance(context).prefs.getString("fbCookies", "")).build();
            try (Response response = RequestManager.getInstance().client.newCall(page).execute()) {
                String html = response.body().string();
                // The HD key is tried first, so the plain URL is used only when the page has no HD
                // entry.
                for (String key : new String[]{"playable_url_quality_hd", "playable_url"}) {
                    // Captures a JSON string value with its escapes still in place, for example
                    // a\/b.
                    Matcher matcher = Pattern.compile("\"" + key + "\":\"([^\"]+)\"").matcher(html);
                    if (matcher.find()) {
                        return new JSONArray("[\"" + matcher.group(1) + "\"]").getString(0);
                    }
                }
            } catch (Exception e) {
                // Any failure, from the network or from parsing, ends in null, which onPostExecute
                // reports as no video found.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String videoUrl) {
            // Called before the branch so it runs whether or not a URL was found.
            AppInitializer.release();
            if (videoUrl == null) {
                AppInitializer.showMessage(context, "No video found at this link");
                return;
            }
            // The millisecond timestamp in the name keeps repeated downloads of the same link from
            // sharing a file name.
            AppInitializer.downloadFile(videoUrl, "/Phone Connect To TV/Facebook/", activity, "fbvideo_" + System.currentTimeMillis() + ".mp4");
        }
    }
}
