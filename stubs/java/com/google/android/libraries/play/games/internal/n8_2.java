// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Schema-building flag. */
public final class n8_2 {
  public static final int a = 0;
}
