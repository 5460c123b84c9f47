/*
 * Cancel listener for a Play services task that ignores both its activity argument and the cancel
 * event.
 */
package app.listener;

import com.google.android.gms.tasks.OnCanceledListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

public class EmptyCompletionCallback implements OnCanceledListener
{
    public EmptyCompletionCallback(PhoneCastActivityFullView activity) {
    }

    @Override
    public void onCanceled() {
    }
}
