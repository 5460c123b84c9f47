/*
 * Obfuscated name of com.google.gson.reflect.TypeToken, as the code calls it: a subclass names
 * the type that Gson is to read.
 */
package f.g.e.b0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    /** The type argument of the subclass. */
    public final Type b;

    protected a() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
