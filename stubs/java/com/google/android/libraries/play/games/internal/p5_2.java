// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** A status code of an error report. */
public final class p5_2 {
    public static final p5_2 d = new p5_2(3);

    public final int a;

    private p5_2(int a) {
        this.a = a;
    }
}
