/*
 * HTTP result callback for a Vimeo info request from the search screen. The response body is
 * parsed from JSON into a StateDone. On success, the progressive files are collected into a map
 * from quality to URL, which is handed to a new SearchResultsCallback. The constructor builds a
 * non-cancelable progress dialog, and both error and success dismiss it.
 */
package app.listener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.pesonal.adsdk.AppLog;
import app.http.callback.ResultCallback;
import app.cast.state.StateDone;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;
import fast.secure.light.screenmirroring.R;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public class VimeoInfoRequest extends ResultCallback<Object> {
    public final PhoneCastSearchActivity activity;
    public final MaterialDialog loadingDialog;
    public VimeoInfoRequest(PhoneCastSearchActivity act) {
        this.activity = act;

        this.loadingDialog = new MaterialDialog.Builder(activity).title(R.string.loading).content(R.string.parsing_url).progress(true, 0).cancelable(false).build();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        AppLog.warn(activity.context,"The video address not found. It will be fixed later");
        this.loadingDialog.dismiss();
        String msg  = "onError::::::::::" + e;
    }

    @Override
    public Object parseResponse(Response response, int id) throws IOException {
        String msg  = "parseNetworkResponse::::::::::" + response;
        // Reads the whole body as one string, and Gson throws here if the JSON is malformed.
        Object parsed = new Gson().fromJson(response.body().string(), StateDone.class);
        // box a primitive target type before casting
        Class<?> type = StateDone.class;
        if (type == int.class) {
            type = Integer.class;
        } else if (type == float.class) {
            type = Float.class;
        } else if (type == byte.class) {
            type = Byte.class;
        } else if (type == double.class) {
            type = Double.class;
        } else if (type == long.class) {
            type = Long.class;
        } else if (type == char.class) {
            type = Character.class;
        } else if (type == boolean.class) {
            type = Boolean.class;
        } else if (type == short.class) {
            type = Short.class;
        } else if (type == void.class) {
            type = Void.class;
        }
        return (StateDone) type.cast(parsed);
    }

    @Override
    public void onSuccess(Object response, int id) {
        StateDone vimeoVideoInfo = (StateDone)response;
        String msg  = "vimeoVideoInfo::::::::::" + vimeoVideoInfo;
        this.loadingDialog.dismiss();
        Objects.requireNonNull(vimeoVideoInfo);
        HashMap<String, String> videos = new HashMap<>();
        // If two files share a quality label, the last file's URL is kept, because each put
        // replaces the earlier one. A null request, files or progressive list throws
        // NullPointerException.
        for (StateDone.Progressive file : vimeoVideoInfo.request.files.progressive) {
            videos.put(file.quality, file.url);
        }
        // If no progressive files are listed, the map passed here is empty, and the flag and the
        // two empty strings are passed as they are.
        new SearchResultsCallback(activity, true).onVideosFound(videos, "", "");
    }
}
