// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Immutable bytes; b is the empty value. */
public final class e7_2 {
  public static final e7_2 b = new e7_2(new byte[0]);

  private final byte[] bytes;

  public e7_2(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  byte[] toBytes() {
    return bytes.clone();
  }
}
