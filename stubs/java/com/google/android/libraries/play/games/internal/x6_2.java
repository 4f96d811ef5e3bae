// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** A message that can be written; c gives its size in bytes. */
public abstract class x6_2 {
  public int c(y8_2 schema) {
    return b().length;
  }

  /** The message in wire form. */
  public abstract byte[] b();
}
