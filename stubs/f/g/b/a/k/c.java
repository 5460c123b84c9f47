/*
 * Stand-in for Play services' OnCanceledListener (a device service, not rebuilt here).
 */
package f.g.b.a.k;

public interface c {
    void b();
}
