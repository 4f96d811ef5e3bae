// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Argument checks. */
public final class e3_2 {
    private e3_2() {}

    /** Throws NullPointerException naming the argument when reference is null. */
    public static void d(Object reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
