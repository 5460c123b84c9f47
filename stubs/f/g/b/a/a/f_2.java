/*
 * Stand-in for the mobile-ads SDK's AdRequest and its Builder (an ad service, not rebuilt here).
 */
package f.g.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
