/*
 * Stand-in for material-dialogs' MaterialDialog and its Builder (the library needs the old
 * support library, which is not served): the Builder's title, content, progress and cancelable,
 * shown through the platform's ProgressDialog.
 */
package com.afollestad.materialdialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * This is a platform ProgressDialog, unlike the library's, which extends Dialog and draws its own
 * layout.
 */
public class MaterialDialog extends ProgressDialog {
    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        setIndeterminate(builder.indeterminateProgress && builder.progress == -2);
        setCancelable(builder.cancelable);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected boolean indeterminateProgress;
        /** -2 is indeterminate */
        protected int progress = -2;
        protected int progressMax;
        protected boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            if (indeterminate) {
                indeterminateProgress = true;
                progress = -2;
            } else {
                indeterminateProgress = false;
                progress = -1;
                // The max is stored but never set on the dialog, unlike the library, which applies
                // it to its bar.
                progressMax = max;
            }
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
