/*
 * Stand-in for Play services' LocationSettingsResponse (a device service, not rebuilt here).
 */
package f.g.b.a.h;

public class d_2 {
}
