/*
 * Stand-in for the ad SDK's config request (an ad service, not rebuilt here): a Volley request
 * that posts the app's package and the launch code to the config address and hands the answer's
 * text to its listener.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class AppDataRequest extends Request<String> {
    private final AppDataResponseListener listener;
    private final Map<String, String> params = new HashMap<>();

    public AppDataRequest(Context context, int method, String url, AppDataResponseListener listener, AppDataErrorListener errorListener, Activity activity, int code, String tag) {
        super(method, url, errorListener);
        this.listener = listener;
        params.put("package", context.getPackageName());
        params.put("code", String.valueOf(code));
        setTag(tag);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String answer) {
        listener.onResponse(answer);
    }
}
