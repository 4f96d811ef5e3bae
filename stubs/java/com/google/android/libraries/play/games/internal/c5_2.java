// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.logging.Level;

/** Hears every level check; b is the shared instance. */
public class c5_2 {
  public static final c5_2 b = new c5_2();

  public void a(String name, Level level, boolean loggable) {}
}
