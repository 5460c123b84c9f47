/*
 * Constructor takes a context and a callback but stores neither.
 */
package app.cast.listener;

import android.content.Context;

public class PreviewHost {
    public PreviewHost(Context context, PreviewCallback previewCallback) {
    }
}
