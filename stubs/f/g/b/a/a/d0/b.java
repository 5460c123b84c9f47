/*
 * Stand-in for the mobile-ads SDK's NativeAd (an ad service, not rebuilt here); no native ad is
 * ever loaded, so none exists. Its parts: a() advertiser, b() body, c() call to action,
 * d() headline, e() icon, f() media content, g() star rating.
 */
package f.g.b.a.a.d0;

public abstract class b {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Object e();

    public abstract Object f();

    public abstract Double g();
}
