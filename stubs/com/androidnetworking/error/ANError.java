/*
 * Stand-in for Fast Android Networking's ANError (that library is not served; see
 * JSONObjectRequestListener): the failure of a JSON request, holding the exception it ended with.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
