/*
 * Every network call goes through request, tagged with REQUEST_POST, REQUEST_TRAYS or
 * REQUEST_STORIES. A single ResponseHandler parses every answer into a ResponseModel and branches
 * on that tag. fetchMedia leads to downloads, performAction fills the trays row, and a tray tap
 * (onStoryClick) fills the stories grid. Sign-in state comes from the IsInstaLogin flag and the
 * Cookies string that PhoneCastActivityLogin stores; showSession redraws the views from them at
 * start and when request code 100 returns.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import app.adapter.InstaStoryAdapter;
import app.adapter.TrayAdapter;
import app.http.callback.ResultCallback;
import app.http.request.RequestManager;
import app.listener.InstagramActionClickListener;
import app.listener.InstagramLoginClickListener;
import app.listener.InstagramLogoutClickListener;
import app.listener.InstagramUrlSubmitListener;
import app.listener.ResponseModelTypeToken;
import app.media.util.AppInitializer;
import app.media.util.PrefsManager;
import app.stories.callback.StoryListener;

import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastFBStoryModel.NodeModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.ItemModel;
import fast.secure.light.screenmirroring.PhoneCastModels.PhoneCastInstaStory.TrayModel;
import fast.secure.light.screenmirroring.PhoneCastModels.ResponseModel;
import fast.secure.light.screenmirroring.R;

import java.io.IOException;

import mirror.app.phone.cast.databinding.PhoneCastActivityInstagramBindingImpl;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Instagram downloader: a post's link downloads its media into the Instagram folder; signed
 * in, the stories trays and a tray's stories show, each story with play and download. Every
 * request goes to the site's own address through RequestManager's client.
 */
public class PhoneCastActivityInstagram extends PhoneCastActivityBase implements StoryListener {
    /**
     * Passed through RequestManager and returned to ResponseHandler; onSuccess treats any code
     * other than the first two as a stories answer.
     */
    public static final int REQUEST_POST = 1;
    public static final int REQUEST_TRAYS = 2;
    public static final int REQUEST_STORIES = 3;
    public Context context;
    public PhoneCastActivityInstagramBindingImpl binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.phone_cast_activity_instagram, null, false);
        setContentView(binding.getRoot());
        binding.urlInput.setText(getIntent().getStringExtra("CopyIntent"));
        binding.downloadButton.setOnClickListener(new InstagramUrlSubmitListener(this));
        binding.loginButton.setOnClickListener(new InstagramLoginClickListener(this));
        binding.loginSwitch.setOnClickListener(new InstagramLogoutClickListener(this));
        binding.storiesLabel.setOnClickListener(new InstagramActionClickListener(this));
        binding.traysList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.storiesList.setLayoutManager(new GridLayoutManager(this, 2));
        showSession();
    }

    /** Shows the signed-in or the signed-out views, as the stored session says. */
    public void showSession() {
        // A missing flag counts as signed out.
        boolean signedIn = PrefsManager.getInstance(this).prefs.getBoolean("IsInstaLogin", false);
        binding.loginSwitch.setChecked(signedIn);
        binding.loggedInLayout.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.loggedInHeader.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.loggedOutLayout.setVisibility(signedIn ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            showSession();
        }
    }

    /** Loads the signed-in account's stories trays. */
    public void performAction() {
        // Puts back the generic label, replacing any owner name that a tray tap set.
        binding.storiesLabel.setText(R.string.view_stories);
        request("https://i.instagram.com/api/v1/feed/reels_tray/", REQUEST_TRAYS);
    }

    /** Asks the site for the post's media; ResponseHandler downloads each file. */
    public void fetchMedia(String url) {
        // Drops any query string before appending the fixed parameters; for example, a link ending
        // /p/abc/?x=1 keeps /p/abc/ and gets the fixed parameters added.
        request(url.split("\\?")[0] + "?__a=1&__d=dis", REQUEST_POST);
    }

    @Override
    public void onStoryClick(int position, TrayModel trayModel) {
        // getUser must be non-null for the tray that was tapped.
        binding.storiesLabel.setText(trayModel.getUser().getFull_name());
        // Asks for one reel; onSuccess reads only reels_media at index 0.
        request("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=" + trayModel.id, REQUEST_STORIES);
    }

    /** Facebook's story users are not listed on this screen. */
    @Override
    public void onUserClick(int position, NodeModel nodeModel) {
    }

    public void request(String url, int requestId) {
        // The progress shown here is dismissed by release in both ResponseHandler outcomes.
        AppInitializer.showProgress(this);
        // Cookies falls back to an empty string because OkHttp's header rejects null; the same
        // fixed User-Agent goes with every call.
        Request request = new Request.Builder().url(url)
                .header("Cookie", PrefsManager.getInstance(this).prefs.getString("Cookies", ""))
                .header("User-Agent", "Instagram 10.26.0 Android")
                .build();
        // requestId travels with the call and comes back as requestCode, which is how one handler
        // tells the three kinds of answer apart.
        RequestManager.getInstance().execute(request, new ResponseHandler(), requestId);
    }

    /** Saves an item's video, or its image, as insta_<id>; an album saves each of its parts. */
    public void download(ItemModel item) {
        // An album recurses into each of its parts and saves nothing for itself.
        if (item.carousel_media != null) {
            for (ItemModel part : item.carousel_media) {
                download(part);
            }
            return;
        }
        // A media_type of 2 is treated as video; any other value downloads the first image
        // candidate.
        boolean video = item.getMedia_type() == 2;
        // Only index 0 of each version list is used, so an empty list throws
        // IndexOutOfBoundsException.
        String url = video ? item.getVideo_versions().get(0).getUrl() : item.getImage_versions2().getCandidates().get(0).getUrl();
        // Files are named by item id, so saving the same item twice reuses its file name.
        AppInitializer.downloadFile(url, "/Phone Connect To TV/Insta/", this, "insta_" + item.getId() + (video ? ".mp4" : ".png"));
    }

    /** Reads the site's answer to a request of this screen and shows or downloads what it holds. */
    public class ResponseHandler extends ResultCallback<ResponseModel> {
        @Override
        public ResponseModel parseResponse(Response response, int requestCode) throws IOException {
            // The body is read once here and parsed with the type from ResponseModelTypeToken.
            ResponseModel model = new Gson().fromJson(response.body().string(), new ResponseModelTypeToken(this).getType());
            // An answer with none of items, tray or reels_media becomes an error instead of a
            // success.
            if (model.items == null && model.tray == null && model.reels_media == null) {
                throw new IllegalStateException("The answer holds no media");
            }
            return model;
        }

        @Override
        public void onSuccess(ResponseModel model, int requestCode) {
            // Progress is dismissed first on every outcome, as in onError.
            AppInitializer.release();
            if (requestCode == REQUEST_POST) {
                // A post answer can list several items, and each goes through download, which also
                // unpacks albums.
                for (ItemModel item : model.items) {
                    download(item);
                }
            } else if (requestCode == REQUEST_TRAYS) {
                binding.traysList.setAdapter(new TrayAdapter(context, model.tray, PhoneCastActivityInstagram.this));
            } else {
                // Only the first reel's items are shown.
                binding.storiesList.setAdapter(new InstaStoryAdapter(PhoneCastActivityInstagram.this, model.reels_media.get(0).items));
            }
        }

        @Override
        public void onError(Call request, Exception e, int requestCode) {
            AppInitializer.release();
            // The exception message is appended so the user sees the reason text.
            AppInitializer.showMessage(context, "Instagram gave nothing for this: " + e.getMessage());
        }
    }
}
