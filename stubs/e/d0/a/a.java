/*
 * Obfuscated name of androidx PagerAdapter, as the code calls it: its four members and its two
 * observer fields under the code's names, handed on to the real adapter.
 */
package e.d0.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a extends PagerAdapter {
    /** The pager's own observer: tells the pager its pages changed. */
    public DataSetObserver b_3 = new DataSetObserver() {
        @Override
        public void onChanged() {
            a.super.notifyDataSetChanged();
        }
    };

    /** The observable the code notifies after b_3; nothing here registers on it. */
    public final DataSetObservable a_4 = new DataSetObservable();

    /** destroyItem */
    public abstract void a(ViewGroup container, int position, Object object);

    /** getCount */
    public abstract int c();

    /** instantiateItem */
    public abstract Object f(ViewGroup container, int position);

    /** isViewFromObject */
    public abstract boolean g(View view, Object object);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return f(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return g(view, object);
    }
}
