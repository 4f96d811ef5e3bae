// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** A counter that starts at the given value. */
public final class IntCounter {
    public int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
