/*
 * Obfuscated name of androidx FragmentManager, as the code calls it: carries the real manager to
 * the pager adapters that take it.
 */
package e.p.c;

import androidx.fragment.app.FragmentManager;

public class c0 {
    public final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
