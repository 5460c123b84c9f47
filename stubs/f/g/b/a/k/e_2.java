/*
 * Stand-in for Play services' OnSuccessListener (a device service, not rebuilt here).
 */
package f.g.b.a.k;

public interface e_2 {
    void a(Object result);
}
