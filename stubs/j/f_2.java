/*
 * Obfuscated name of okhttp3.Callback, as the code calls it: its two methods under the code's
 * names, fed from the real callback.
 */
package j;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface f_2 extends Callback {
    /** onResponse */
    void a(e_2 call, h0 response);

    /** onFailure */
    void b(e_2 call, IOException e);

    @Override
    default void onResponse(Call call, Response response) {
        a(new c0(call), new h0(response));
    }

    @Override
    default void onFailure(Call call, IOException e) {
        b(new c0(call), e);
    }
}
