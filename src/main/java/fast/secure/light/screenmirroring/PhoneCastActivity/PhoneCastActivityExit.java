/*
 * onCreate calls finishAffinity right after super, which finishes this activity and every activity
 * below it in the task that shares its affinity. No layout is set.
 */
package fast.secure.light.screenmirroring.PhoneCastActivity;

import android.os.Bundle;

/**
 * Opened once the user confirms leaving on an exit panel: it closes every screen of the app.
 */
public class PhoneCastActivityExit extends PhoneCastActivityBase {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
