/*
 * Fetches a page's JSON metadata off the main thread and passes the stream links it finds to a
 * callback. onPreExecute filters the URL, shows the dialog unless silent and clears videoUrls.
 * doInBackground builds the JSON URL, reads the body and fills videoUrls and videoTitle.
 * onPostExecute dismisses the dialog and calls the callback. The callback object must also
 * implement SearchResultsCallback, because onPostExecute casts it to that type.
 */
package app.cast.fetch;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import app.listener.SearchResultsCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class VideoFetchTask extends AsyncTask<Void, Void, Void> {

    public Context context;
    public String pageUrl;
    public boolean silent;
    public ProgressDialog progressDialog;
    public interface Callback {
    }
    public Callback onCompleteCallback;
    public HashMap<String, String> videoUrls = new HashMap<>();
    public String videoTitle="";
    public String sourceUrl="";

    public VideoFetchTask(Context context, String url, boolean fetchSilently, Callback callback) {
        this.context=context;
        pageUrl=url;
        silent=fetchSilently;
        onCompleteCallback=callback;
        progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Fetching video...");
        progressDialog.setCancelable(false);
    }
    @Override
    public Void doInBackground(Void[] params) {
        // A playlist URL's query, from its '?' on, is dropped.
        if (pageUrl.contains("playlist") && pageUrl.contains("?")) {
            pageUrl=pageUrl.substring(0, pageUrl.indexOf("?"));
        }
        // Insert the JSON path segment into the page URL and request the stream fields
        StringBuilder str_B = new StringBuilder(pageUrl);
        // The segment is inserted at character offset 27, so pageUrl needs at least 27 characters
        // or insert throws StringIndexOutOfBoundsException.
        str_B.insert(27, "/json/");
        String jsonUrl = str_B.append("?fields=title,stream_h264_sd_url,stream_h264_hq_url,stream_h264_url,stream_h264_hd_url,stream_h264_ld_url,stream_h264_hd1080_url").toString();
        StringBuilder sb = new StringBuilder();
        URL url = null;

        try {
            url = new URL(jsonUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Only an HTTP 200 body is read. Any other status leaves sb empty, so the method
            // returns early and the callback later receives an empty map.
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()), 8192);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        // readLine drops line terminators, which JSON parsing does not need.
                        sb.append(readLine);
                    } else {
                        bufferedReader.close();
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Also releases the body's stream when reading it failed midway.
            httpURLConnection.disconnect();
        }
        String check = sb.toString();
        if (check == null || check.isEmpty()) {
            return null;
        }
        JSONObject sss;
        try {
            sss = new JSONObject(check);
            // Each field that is present adds one entry keyed by a display label. For example, a
            // body with only stream_h264_hq_url and title yields a single "480p" entry. A HashMap
            // keeps no order among the labels.
            if (sss.has("stream_h264_sd_url")) {
                videoUrls.put("Download", sss.getString("stream_h264_sd_url"));
            }
            if (sss.has("stream_h264_ld_url")) {
                videoUrls.put("240p", sss.getString("stream_h264_ld_url"));
            }
            if (sss.has("stream_h264_url")) {
                videoUrls.put("380p", sss.getString("stream_h264_url"));
            }
            if (sss.has("stream_h264_hq_url")) {
                videoUrls.put("480p", sss.getString("stream_h264_hq_url"));
            }
            if (sss.has("stream_h264_hd_url")) {
                videoUrls.put("720p", sss.getString("stream_h264_hd_url"));
            }
            if (sss.has("stream_h264_hd1080_url")) {
                videoUrls.put("1080p", sss.getString("stream_h264_hd1080_url"));
            }
            // title is read last. If it is missing, getString throws, the catch logs it and
            // videoTitle stays empty, while the URLs already added remain.
            videoTitle = sss.getString("title");
            return null;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // In silent mode an empty result is dropped without notifying the callback
        if (silent && (videoUrls == null || videoUrls.size() <= 0)) {
            // Throws only when the callback is null; otherwise it returns without calling it.
            Objects.requireNonNull((SearchResultsCallback) onCompleteCallback);
            return;
        }
        ((SearchResultsCallback) onCompleteCallback).onVideosFound(videoUrls, videoTitle, sourceUrl);
    }

    @Override
    public void onPreExecute() {
        // A URL without "video" cancels the task. AsyncTask then calls onCancelled instead of
        // onPostExecute, so the callback is never notified.
        if (!pageUrl.contains("video")) {
            cancel(true);
            return;
        }
        if (!silent) {
            progressDialog.show();
        }
        videoUrls.clear();
        super.onPreExecute();
    }
}
