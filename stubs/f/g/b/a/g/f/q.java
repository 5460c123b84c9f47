/*
 * Stand-in for a Play services location type (a device service, not rebuilt here), named only as
 * the type argument of the location API key.
 */
package f.g.b.a.g.f;

public class q {
}
