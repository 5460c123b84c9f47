/*
 * Obfuscated name of okhttp3.Response, as the code calls it: hands on to the real response.
 */
package j;

import okhttp3.Response;

public class h0 {
    public final Response response;
    /** code */
    public final int f_4;
    /** body */
    public final i0 i_3;

    public h0(Response response) {
        this.response = response;
        this.f_4 = response.code();
        this.i_3 = response.body() == null ? null : new i0(response.body());
    }

    /** isSuccessful */
    public boolean d() {
        return response.isSuccessful();
    }
}
