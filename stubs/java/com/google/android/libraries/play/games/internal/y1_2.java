// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Builds an event for a logging context. */
public interface y1_2 {
  g1_2 a(l1_2 context);
}
