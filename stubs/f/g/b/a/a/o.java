/*
 * Stand-in for the mobile-ads SDK's LoadAdError (an ad service, not rebuilt here).
 */
package f.g.b.a.a;

public class o extends a {
}
