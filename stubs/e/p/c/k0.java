/*
 * Obfuscated name of androidx FragmentStatePagerAdapter, as the code calls it: its members under
 * the code's names, handed on to the real adapter.
 */
package e.p.c;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class k0 extends FragmentStatePagerAdapter {
    public k0(c0 manager) {
        super(manager.manager);
    }

    /** getCount */
    public abstract int c();

    /** getItem */
    public abstract Fragment l(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return l(position);
    }
}
