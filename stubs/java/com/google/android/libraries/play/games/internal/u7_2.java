// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Extension field: a its number, b its type. */
public final class u7_2 {
  public final int a;
  public final n9_2 b;

  public u7_2(int a, n9_2 b) {
    this.a = a;
    this.b = b;
  }
}
