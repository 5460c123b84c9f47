/*
 * Obfuscated name of com.google.gson.JsonObject (and JsonElement), as the code calls it: hands on
 * to the real JSON element.
 */
package f.g.e;

import com.google.gson.JsonElement;

import f.g.e.a0.s;

public class q {
    public final JsonElement element;
    /** The members of an object. */
    public final s a;

    public q(JsonElement element) {
        this.element = element;
        this.a = element.isJsonObject() ? new s(element.getAsJsonObject()) : null;
    }

    /** get */
    public q d(String name) {
        s.e_2 node = a.c(name);
        return node == null ? null : (q) node.i;
    }

    /** getAsString */
    public String c() {
        return element.getAsString();
    }
}
