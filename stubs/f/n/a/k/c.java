/*
 * Stand-in for the spotlight library's ViewTarget (the library is not served): the view that the
 * spotlight points at.
 */
package f.n.a.k;

import android.view.View;

public class c {
    public final View view;

    public c(View view) {
        this.view = view;
    }
}
