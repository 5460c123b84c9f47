/*
 * Stand-in for the spotlight library's ViewTarget (the library is not served): the view that the
 * spotlight points at.
 */
package com.wooplr.spotlight.target;

import android.view.View;

public class ViewTarget {
    private final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
