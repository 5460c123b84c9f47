/*
 * Stand-in for the mobile-ads SDK's NativeAd (an ad service, not rebuilt here); no native ad is
 * ever loaded, so none exists.
 */
package f.g.b.a.a.d0;

public abstract class b {
}
