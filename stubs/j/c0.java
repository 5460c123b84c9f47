/*
 * Obfuscated name of okhttp3's real call, as the code calls it: hands on to the okhttp3 Call.
 */
package j;

import okhttp3.Call;

public class c0 implements e_2 {
    public final Call call;

    public c0(Call call) {
        this.call = call;
    }

    /** isCanceled */
    public boolean d() {
        return call.isCanceled();
    }
}
