/*
 * Obfuscated name of androidx LifecycleObserver, as the code calls it.
 */
package e.s;

import androidx.lifecycle.LifecycleObserver;

public interface j_2 extends LifecycleObserver {
}
