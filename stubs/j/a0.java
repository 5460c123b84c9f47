/*
 * Obfuscated name of okhttp3.OkHttpClient, as the code calls it: the real client.
 */
package j;

import okhttp3.OkHttpClient;

public class a0 extends OkHttpClient {
    public a0() {
    }

    /** A client built from the given settings (interceptors, timeouts). */
    public a0(OkHttpClient.Builder builder) {
        super(builder);
    }
}
