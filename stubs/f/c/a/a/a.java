/*
 * Name of a compiler-generated helper class, as the code calls it: its one called member.
 */
package f.c.a.a;

public class a {
    public static StringBuilder w(String start) {
        return new StringBuilder(start);
    }
}
