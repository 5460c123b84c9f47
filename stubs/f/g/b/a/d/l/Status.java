/*
 * Stand-in for Play services' Status (a device service, not rebuilt here): d is the status code.
 */
package f.g.b.a.d.l;

public class Status {
    public final int d;

    public Status(int code) {
        this.d = code;
    }
}
