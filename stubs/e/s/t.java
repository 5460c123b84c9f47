/*
 * Obfuscated name of androidx ProcessLifecycleOwner, as the code calls it: k is the instance and
 * h the process lifecycle, both handed on to the real ones.
 */
package e.s;

import androidx.lifecycle.ProcessLifecycleOwner;

public class t {
    public static final t k = new t();

    public final g_2 h = new g_2(ProcessLifecycleOwner.get().getLifecycle());
}
