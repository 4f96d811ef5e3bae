// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.logging.Level;

/** Backend with a fixed minimum level; b and c are carried along from the configuration. */
public final class f5_2 extends i9_2 {
  public static final f5_2 h = new f5_2("", Level.INFO, null, null);

  public final Level g;
  public final Object b;
  public final Object c;

  public f5_2(String name, Level level, Object b, Object c) {
    super(name);
    this.g = level;
    this.b = b;
    this.c = c;
  }

  @Override
  public boolean e(Level level) {
    return g != Level.OFF && level.intValue() >= g.intValue();
  }
}
