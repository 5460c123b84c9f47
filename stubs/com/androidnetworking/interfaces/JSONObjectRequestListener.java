/*
 * Stand-in for Fast Android Networking's JSONObjectRequestListener (that library is not served):
 * gets the site's answer as a JSONObject, or the failure as an ANError.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    /** The answer. */
    void onResponse(JSONObject response);

    /** The failure. */
    void onError(ANError error);
}
