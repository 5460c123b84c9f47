/*
 * Stand-in for Play services' ApiException (a device service, not rebuilt here): c is its Status.
 */
package f.g.b.a.d.l;

public class b extends Exception {
    public final Status c;

    public b(int statusCode) {
        super("status " + statusCode);
        this.c = new Status(statusCode);
    }
}
