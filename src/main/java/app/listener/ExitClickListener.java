/*
 * Base for exit buttons; it only keeps the activity, and each subclass supplies onClick.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

/**
 * An exit button's listener; ExitAppAction opens the exit screen from its activity.
 */
public abstract class ExitClickListener implements View.OnClickListener {
    public final Activity activity;

    protected ExitClickListener(Activity activity) {
        this.activity = activity;
    }
}
