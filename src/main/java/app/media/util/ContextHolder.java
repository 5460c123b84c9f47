package app.media.util;

import android.content.Context;

import f.j.m3;

public class ContextHolder implements m3.u {
    public Context context;

    /**
     * Holds the given context reference for as long as this object lives.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }
}
