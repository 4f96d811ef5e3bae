/*
 * Pairs a message string with the fixed status p5_2.d and builds equality and the hash from both.
 */
package com.google.android.libraries.play.games.internal;

public final class v4_2 {
  public final p5_2 a;
  public final String b;

  public v4_2(String str) {
    p5_2 status = p5_2.d;
    this.a = status;
    // e3_2.d checks str under the label message before the string is stored.
    e3_2.d(str, "message");
    this.b = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof v4_2) {
      v4_2 errorInfo = (v4_2) obj;
      if (this.a.equals(errorInfo.a) && this.b.equals(errorInfo.b)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal objects have equal parts, so XOR of the two hashes gives them equal hashes.
    return this.a.hashCode() ^ this.b.hashCode();
  }
}
