/*
 * Static UI helpers. openInCustomTab opens AdManager.qurekaUrl in a Chrome Custom Tab and falls
 * back to any browser when that launch throws. animateBounce plays a short press bounce. The lists
 * and interpolator are static, process-wide state.
 */
package app.media.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import app.media.model.VideoItem;
import com.pesonal.adsdk.AdManager;

import app.media.model.ImageRef;

import fast.secure.light.screenmirroring.R;

import java.util.ArrayList;

public class UiHelper {

    public static ArrayList<VideoItem> folderVideos;
    /**
     * Default-tension OvershootInterpolator shared by every animateBounce call.
     */
    public static Interpolator bounceInterpolator = new OvershootInterpolator();

    /**
     * Static, so shared process-wide; it starts null.
     */
    public static ArrayList<ImageRef> imageRefs;


    /**
     * Builds a Custom Tabs view intent tinted with the theme color; nothing is launched when AdManager.qurekaUrl
     * is empty.
     */
    public static void openInCustomTab(Context context) {
        Intent customIntent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // A null session binder under the Custom Tabs SESSION extra marks the intent as a Custom
        // Tabs request that has no session.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        customIntent.putExtras(extras);

        // Set the toolbar color
        int colorInt = ContextCompat.getColor(context, R.color.main_theme_color);
        customIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);


        Uri uri;
        // AdManager.qurekaUrl must not be null, since equals is called on it.
        if (!AdManager.qurekaUrl.equals("")) {
            customIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            uri = Uri.parse(AdManager.qurekaUrl);
            try {
                // Open in Chrome; fall back to any browser below
                customIntent.setPackage("com.android.chrome");
                customIntent.setData(uri);
                // When Chrome is missing, this throws ActivityNotFoundException, and the catch
                // below opens the same URI in any browser.
                ContextCompat.startActivity(context, customIntent, null);

            } catch (Exception e) {
                e.printStackTrace();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                // This fallback has no package set. It throws out of the method if no activity can
                // view the URI.
                context.startActivity(browserIntent);
            }
        }


    }

    public static void animateBounce(View myView) {
        if (myView == null) {
            return;
        }
        // Starting at 90% scale lets the overshoot briefly pass full size before the 60 ms
        // animation settles at 1.
        myView.setScaleY(0.9f);
        myView.setScaleX(0.9f);
        myView.animate().scaleY(1f).scaleX(1f).setDuration(60).setInterpolator(bounceInterpolator).start();
    }
}
