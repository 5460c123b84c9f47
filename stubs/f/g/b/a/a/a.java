/*
 * Stand-in for the mobile-ads SDK's AdError (an ad service, not rebuilt here).
 */
package f.g.b.a.a;

public class a {
}
