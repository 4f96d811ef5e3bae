// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.logging.Level;

/** Logging backend: a is the logger name, e tells whether a level is logged. */
public abstract class i9_2 {
  public Object a;

  public i9_2(Object name) {
    this.a = name;
  }

  public abstract boolean e(Level level);
}
