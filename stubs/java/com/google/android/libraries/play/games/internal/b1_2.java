// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/**
 * Mouse settings message: 1 allow sensitivity adjustment, 2 invert movement. w() and x() set
 * them to false.
 */
public final class b1_2 extends w7_2 {
  public static r7_2 v() {
    return new r7_2(new b1_2());
  }

  public final void w() {
    set(1, false);
  }

  public final void x() {
    set(2, false);
  }
}
