/*
 * Stand-in for Play services' LocationServices (a device service, not rebuilt here): its API key.
 */
package f.g.b.a.h;

import f.g.b.a.g.f.q;

public class b {
    public static final f.g.b.a.d.l.a.g_2<q> a = new f.g.b.a.d.l.a.g_2<>();
}
