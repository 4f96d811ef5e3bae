// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Loads the runtime's log configuration. */
public final class h2_2 {
  public static final Object a = new Object();
}
