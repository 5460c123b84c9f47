/*
 * Stand-in for the mapper of data binding's base-adapters library (not served). That library
 * has no layouts of its own, so it binds none and depends on no other mapper.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import e.l.b;
import e.l.c;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends b {
    @Override
    public List<b> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(c bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
