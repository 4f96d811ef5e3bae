// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Backend that asks java.util.logging whether its name logs the level. */
public final class e5_2 extends i9_2 {
  public e5_2(String name) {
    super(name);
  }

  @Override
  public boolean e(Level level) {
    return Logger.getLogger((String) a).isLoggable(level);
  }
}
