/*
 * Obfuscated name of androidx Lifecycle, as the code calls it: hands observers on to the real
 * lifecycle and runs their methods marked with s on the matching event.
 */
package e.s;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;

public class g_2 {
    public enum a {
        ON_START
    }

    private final Lifecycle lifecycle;

    public g_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** addObserver */
    public void a(final j_2 observer) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                for (Method method : observer.getClass().getMethods()) {
                    s mark = method.getAnnotation(s.class);
                    if (mark != null && mark.value().name().equals(event.name())) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        });
    }
}
