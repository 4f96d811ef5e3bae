// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Message-info factory: which message types it supports and their info. */
public interface o8 {
  boolean b(Class<?> c);

  x8_2 d(Class<?> c);
}
