/*
 * Stand-in for Play services' Api key type (a device service, not rebuilt here).
 */
package f.g.b.a.d.l.a;

public class g_2<O> {
}
