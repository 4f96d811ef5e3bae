// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Event sink: takes an event, and flushes what it holds. */
public interface h1_2 {
  Object e(g1_2 cause);

  void zzb();
}
