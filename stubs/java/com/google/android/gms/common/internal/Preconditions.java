// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /** checkState: throws IllegalStateException with message unless expression holds. */
    public static void k(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
