// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.api;

/** A failed API call, with its status code (for example 4 = SIGN_IN_REQUIRED). */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
