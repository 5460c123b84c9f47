/*
 * Obfuscated name of Gson's LinkedTreeMap (the members of a JsonObject), as the code calls it:
 * hands on to the real object's members.
 */
package f.g.e.a0;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import f.g.e.q;

public class s {
    public final JsonObject members;

    public s(JsonObject members) {
        this.members = members;
    }

    /** find: the entry of a name, or null */
    public e_2 c(Object name) {
        JsonElement value = members.get((String) name);
        return value == null ? null : new e_2(new q(value));
    }

    /** An entry. */
    public static class e_2 {
        /** value */
        public final Object i;

        public e_2(Object value) {
            this.i = value;
        }
    }
}
