/*
 * Stand-in for the spotlight library's Circle shape (the library is not served); the plain
 * spotlight draws no shape.
 */
package com.wooplr.spotlight.shape;

import com.wooplr.spotlight.target.ViewTarget;

public class Circle {
    public Circle(ViewTarget target, int padding) {
    }
}
