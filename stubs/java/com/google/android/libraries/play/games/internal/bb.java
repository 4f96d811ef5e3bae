// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Input context message: 1 label, 2 identifier, 3 active groups (repeated). */
public final class bb extends w7_2 {
  public static r7_2 v() {
    return new r7_2(new bb());
  }

  public final void w(String label) {
    set(1, label);
  }

  public final void x(p_2 identifier) {
    set(2, identifier);
  }

  public final void y(ie group) {
    add(3, group);
  }
}
