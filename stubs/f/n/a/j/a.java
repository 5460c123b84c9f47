/*
 * Stand-in for the spotlight library's Circle shape (the library is not served); the plain
 * spotlight draws no shape.
 */
package f.n.a.j;

import f.n.a.k.c;

public class a {
    public a(c target, int padding) {
    }
}
