/*
 * Browser screen built around a WebView, with a search-history list under the address field and a
 * download control fed by the videos a page yields. Confirming typed text saves it through
 * DBController, refreshes the history list, and calls open, which chooses between loading the text
 * and searching for it. loadUrl resets videoList and the download views before each load.
 * PageClient checks every loaded resource and finished page and reports matches to
 * SearchResultsCallback or VimeoInfoRequest. showVideos lists whatever videoList.items holds, and
 * download hands the chosen address to the system DownloadManager.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.cast.SharedStringList;
import app.cast.fetch.VideoFetchTask;
import app.cast.state.StateBusy;
import app.http.request.RequestManager;
import app.listener.DeleteSearchHistoryClickListener;
import app.listener.SearchDismissDialogListener;
import app.listener.SearchHistoryItemClickListener;
import app.listener.SearchResultsCallback;
import app.listener.VimeoInfoRequest;

import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.db.DBController;
import fast.secure.light.screenmirroring.PhoneCastVDownloader.hd_video.downloader.entities.SearchHistoryEntry;
import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

/**
 * The in-app browser: loads the "URL" extra (an address, or a search for other text), keeps the
 * search history, and lights the download control when the page it shows has videos.
 */
public class PhoneCastSearchActivity extends PhoneCastActivityBase {
    public Context context;
    public ArrayList<SearchHistoryEntry> historyList;
    public Adapter historyAdapter;
    public String currentUrl;
    /**
     * Search prefix for text without "http": open appends the text unencoded, so "cats" loads this
     * prefix followed by cats.
     */
    public String baseUrl = "https://www.google.com/search?num=20&q=";
    public TextView urlInput;
    public View suggestionsView;
    public View downloadIcon;
    public View downloadButton;
    /**
     * Replaced with a fresh instance on every loadUrl, so videos found on one page never carry
     * over to the next.
     */
    public StateBusy videoList = new StateBusy();
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phone_cast_activity_search);
        context = this;
        webView = findViewById(R.id.webView);
        urlInput = findViewById(R.id.urlInput);
        suggestionsView = findViewById(R.id.suggestionsView);
        downloadIcon = findViewById(R.id.downloadIcon);
        downloadButton = findViewById(R.id.downloadButton);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageClient());

        historyAdapter = new Adapter(this);
        ((ListView) suggestionsView).setAdapter(historyAdapter);
        showHistory();
        // Suggestions show only while the address field has focus, and open hides them again once
        // it starts a load.
        urlInput.setOnFocusChangeListener((view, focused) -> suggestionsView.setVisibility(focused ? View.VISIBLE : View.GONE));
        urlInput.setOnEditorActionListener((view, action, event) -> {
            String text = urlInput.getText().toString();
            // The entry is saved before loading and the list is then re-read, so the new text
            // shows in the history at once. The same text fills both fields of the entry.
            DBController.getInstance(context).newOrUpdate(new SearchHistoryEntry(text, text));
            showHistory();
            open(text);
            // Returning true consumes every editor action, whatever its action code.
            return true;
        });
        downloadButton.setOnClickListener(view -> showVideos());
        // open calls text.contains on its argument, so the "URL" extra must be present and
        // non-null here.
        open(getIntent().getStringExtra("URL"));
    }

    public void showHistory() {
        historyList = DBController.getInstance(context).querySearchHistoryAllByFive();
        historyAdapter.setNewData(historyList);
    }

    /** Text that holds "http" loads as it is; other text is searched for. */
    public void open(String text) {
        currentUrl = text;
        urlInput.setText(text);
        suggestionsView.setVisibility(View.GONE);
        // The check is contains, not startsWith, so "http" anywhere counts: "example.com" is
        // searched, while "what is http" is loaded as an address.
        loadUrl(text.contains("http") ? text : baseUrl + text);
    }

    public void loadUrl(String url) {
        videoList = new StateBusy();
        // Both views are cleared along with videoList, so neither shows the previous page's state
        // while the new page loads.
        downloadIcon.setSelected(false);
        downloadButton.setSelected(false);
        webView.loadUrl(url);
    }

    public void onVideosAvailable() {
        Toast.makeText(context, "Video found: tap Download", Toast.LENGTH_SHORT).show();
    }

    /** The download control: the found videos to choose from, or a note that there are none. */
    public void showVideos() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With no items, the dialog shows only a note and an OK button that dismisses it.
        if (videoList.items.isEmpty()) {
            builder.setMessage("No video found on this page").setPositiveButton("OK", new SearchDismissDialogListener(this)).show();
            return;
        }
        String[] labels = new String[videoList.items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = videoList.items.get(i).label;
        }
        // which indexes labels, and labels were built in items order, so it picks the matching
        // item. videoList is read again at tap time.
        builder.setTitle("Download").setItems(labels, (dialog, which) -> download(videoList.items.get(which).url))
                .setNegativeButton("Cancel", new SearchDismissDialogListener(this)).show();
    }

    public void download(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // guessFileName derives the name from the URL, with video/mp4 as the fallback type. The
        // file goes to the public Downloads folder, and the notification stays after the download
        // completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, "video/mp4"));
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    }

    /** Checks each page for videos: its media requests, Dailymotion's and Vimeo's video info. */
    public class PageClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // String.matches requires the whole URL to fit the pattern. The first pattern that
            // fits reports the URL as a single "Download" item and ends the scan, so one resource
            // is reported at most once per load.
            for (String pattern : SharedStringList.values) {
                if (url.matches(pattern)) {
                    HashMap<String, String> found = new HashMap<>();
                    found.put("Download", url);
                    new SearchResultsCallback(PhoneCastSearchActivity.this, true).onVideosFound(found, "", url);
                    return;
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (url.contains("dailymotion.com/video")) {
                new VideoFetchTask(context, url, true, new SearchResultsCallback(PhoneCastSearchActivity.this, true)).execute();
            }
            // Both vimeo.com/123 and vimeo.com/video/123 put 123 in group 1, and the config
            // address is built from it. Other URLs leave find false and start no request.
            Matcher vimeo = Pattern.compile("vimeo\\.com/(?:video/)?(\\d+)").matcher(url);
            if (vimeo.find()) {
                VimeoInfoRequest callback = new VimeoInfoRequest(PhoneCastSearchActivity.this);
                // The loading dialog is shown before the request is queued.
                callback.loadingDialog.show();
                Request request = new Request.Builder().url("https://player.vimeo.com/video/" + vimeo.group(1) + "/config").build();
                RequestManager.getInstance().execute(request, callback, 0);
            }
        }
    }

    /** The rows of the search history: a tap loads the entry, its delete control removes it. */
    public static class Adapter extends BaseAdapter {
        public final PhoneCastSearchActivity searchActivity;
        public ArrayList<SearchHistoryEntry> entries = new ArrayList<>();

        public Adapter(PhoneCastSearchActivity searchActivity) {
            this.searchActivity = searchActivity;
        }

        /**
         * Replaces the list reference instead of copying it, then redraws every row.
         */
        public void setNewData(ArrayList<SearchHistoryEntry> entries) {
            this.entries = entries;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            if (row == null) {
                row = LayoutInflater.from(searchActivity).inflate(R.layout.phone_cast_item_search_history, parent, false);
            }
            SearchHistoryEntry entry = entries.get(position);
            ((TextView) row.findViewById(R.id.tvHistory)).setText(entry.str);
            // Listeners are set again on each bind, because a recycled row would otherwise keep
            // acting on the entry it showed before.
            row.setOnClickListener(new SearchHistoryItemClickListener(this, entry));
            row.findViewById(R.id.ivDelete).setOnClickListener(new DeleteSearchHistoryClickListener(this, entry));
            return row;
        }
    }
}
