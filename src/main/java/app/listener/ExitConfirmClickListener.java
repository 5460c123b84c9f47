/*
 * Adds nothing to ExitClickListener; it passes the activity up and leaves onClick to subclasses.
 */
package app.listener;

import android.app.Activity;

/**
 * An exit button's listener; ExitAppSecondaryAction opens the exit screen from its activity.
 */
public abstract class ExitConfirmClickListener extends ExitClickListener {
    protected ExitConfirmClickListener(Activity activity) {
        super(activity);
    }
}
