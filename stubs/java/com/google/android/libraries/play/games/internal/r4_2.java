// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Holds the platform's logging configuration. */
public final class r4_2 {
  public static final Object a = new x4_2();
}
