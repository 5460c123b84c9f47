/*
 * Obfuscated name of okhttp3.ResponseBody, as the code calls it: hands on to the real body.
 */
package j;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

public class i0 {
    public final ResponseBody body;

    public i0(ResponseBody body) {
        this.body = body;
    }

    /** string; a read failure is thrown unchecked, as the callers declare none */
    public String j() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        body.close();
    }
}
