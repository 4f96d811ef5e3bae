// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/**
 * Builder: b is the message being built. e() must come before each change: after j() has handed
 * out b, it copies b so the built message stays unchanged.
 */
public class s7_2 {
  public w7_2 b;
  private boolean built;

  public s7_2(w7_2 message) {
    this.b = message;
  }

  public final void e() {
    if (built) {
      b = b.copy();
      built = false;
    }
  }

  public final w7_2 j() {
    built = true;
    return b;
  }
}
