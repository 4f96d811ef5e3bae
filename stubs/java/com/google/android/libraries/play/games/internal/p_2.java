// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Input identifier message: 1 version string, 2 unique id. */
public final class p_2 extends w7_2 {
  public static r7_2 v() {
    return new r7_2(new p_2());
  }

  public final void w(String versionString) {
    set(1, versionString);
  }

  public final void x(long uniqueId) {
    set(2, uniqueId);
  }
}
