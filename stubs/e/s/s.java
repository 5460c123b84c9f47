/*
 * Obfuscated name of androidx OnLifecycleEvent, as the code calls it: marks the observer method
 * that g_2 runs on the given event.
 */
package e.s;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface s {
    g_2.a value();
}
