/*
 * Stand-in under the obfuscated name the code gives the failure of a JSON request (see f.d.e.b):
 * the exception the request ended with.
 */
package f.d.c;

public class a extends Exception {
    public a(Throwable cause) {
        super(cause);
    }
}
