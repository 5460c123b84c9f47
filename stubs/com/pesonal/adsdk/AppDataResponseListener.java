/*
 * Stand-in for the ad SDK's config answer handler (an ad service, not rebuilt here). The answer is
 * a JSON object: each entry of "flags" is kept in "ad_pref" (numbers as ints, true/false as
 * booleans, the rest as text); then "redirect_link" leads to onRedirect, an "update_version" above
 * the app's version code to onUpdate("update_link"), "reload" true to onReload, else onNext.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class AppDataResponseListener implements Response.Listener<String> {
    private final Context context;
    private final SharedPreferences.Editor editor;
    private final Dialog retryDialog;
    private final SplashCallback callback;
    private final int versionCode;

    public AppDataResponseListener(Context context, SharedPreferences.Editor editor, Activity activity, Dialog retryDialog, TextView retryButton, SplashCallback callback, boolean showResumeAds, String resumeAdId, int versionCode) {
        this.context = context;
        this.editor = editor;
        this.retryDialog = retryDialog;
        this.callback = callback;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(String response) {
        retryDialog.dismiss();
        JSONObject answer;
        try {
            answer = new JSONObject(response);
            JSONObject flags = answer.optJSONObject("flags");
            if (flags != null) {
                Iterator<String> keys = flags.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = flags.get(key);
                    if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                    } else {
                        editor.putString(key, String.valueOf(value));
                    }
                }
            }
        } catch (JSONException e) {
            callback.onNext();
            return;
        }
        editor.apply();
        ADS_SplashActivity.readFlags(context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE));
        if (!answer.optString("redirect_link").isEmpty()) {
            callback.onRedirect(answer.optString("redirect_link"));
        } else if (answer.optInt("update_version") > versionCode) {
            callback.onUpdate(answer.optString("update_link"));
        } else if (answer.optBoolean("reload")) {
            callback.onReload();
        } else {
            callback.onNext();
        }
    }
}
