// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** A constant told apart by its kind. */
public final class c3_2 {
    public final int a;

    public c3_2(int a) {
        this.a = a;
    }
}
