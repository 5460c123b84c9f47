package app.listener;

import f.g.b.a.k.c;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

/**
 * Callback with an empty body. The activity argument is not kept.
 */
public class EmptyCompletionCallback implements c
{
    public EmptyCompletionCallback(PhoneCastActivityFullView activity) {
    }

    @Override
    public void b() {
    }
}
