// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** A job whose state can be reset. */
public abstract class ResettableJob {
    public abstract void reset();
}
