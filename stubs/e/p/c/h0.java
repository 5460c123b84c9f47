/*
 * Obfuscated name of androidx FragmentPagerAdapter, as the code calls it: its members under the
 * code's names, handed on to the real adapter.
 */
package e.p.c;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class h0 extends FragmentPagerAdapter {
    public h0(c0 manager, int behavior) {
        super(manager.manager, behavior);
    }

    /** getCount */
    public abstract int c();

    /** getItem */
    public abstract Fragment l(int position);

    /** getPageTitle */
    public CharSequence e(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return l(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }
}
