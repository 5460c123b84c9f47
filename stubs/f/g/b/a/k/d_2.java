/*
 * Stand-in for Play services' OnFailureListener (a device service, not rebuilt here).
 */
package f.g.b.a.k;

public interface d_2 {
    void d(Exception e);
}
