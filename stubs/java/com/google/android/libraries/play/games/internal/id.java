// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Input control message: 1 key codes (repeated). */
public final class id extends w7_2 {
  public static r7_2 v() {
    return new r7_2(new id());
  }

  public final void w(int keyCode) {
    add(1, keyCode);
  }
}
