/*
 * Stand-in for the mobile-ads SDK's FullScreenContentCallback (an ad service, not rebuilt here).
 */
package f.g.b.a.a;

public abstract class m_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a error) {
    }

    /** Shown. */
    public void d() {
    }
}
