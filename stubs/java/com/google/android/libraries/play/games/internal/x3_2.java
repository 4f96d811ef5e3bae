// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Something that can be closed. */
public abstract class x3_2 {
    public abstract void a();
}
