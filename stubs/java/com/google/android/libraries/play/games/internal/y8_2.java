// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Writes a message to a writer. */
public interface y8_2 {
  void c(Object message, Object writer);
}
