/*
 * Stand-in for the spotlight library's show step (the library is not served): shows the spotlight
 * and records its usage id as shown.
 */
package f.n.a;

import android.app.Activity;
import android.view.View;

public class b implements Runnable {
    public final f_2 spotlight;

    public b(f_2 spotlight, Activity activity) {
        this.spotlight = spotlight;
    }

    @Override
    public void run() {
        spotlight.setVisibility(View.VISIBLE);
        spotlight.s.a.edit().putBoolean(spotlight.t, true).apply();
    }
}
