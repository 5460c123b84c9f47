/*
 * Stand-in for the ad SDK's splash callback (an ad service, not rebuilt here): what the config
 * answer tells the splash to do.
 */
package com.pesonal.adsdk;

import org.json.JSONObject;

public interface SplashCallback {
    void onNext();

    void onUpdate(String link);

    void onReload();

    void onRedirect(String link);

    void onExtraData(JSONObject jsonObject);
}
