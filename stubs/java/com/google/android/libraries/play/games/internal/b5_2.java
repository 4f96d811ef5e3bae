// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Logger created before configuration: it forwards to b, which a later configuration replaces. f
 * holds the configuration (a d5) once one is set; c, d and e choose the backend used until then.
 */
public final class b5_2 extends i9_2 {
  public static final AtomicReference<Object> f = new AtomicReference<>();
  public static boolean c = false;
  public static boolean d = true;
  public static boolean e = false;

  public i9_2 b;

  public b5_2(String name) {
    super(name);
  }

  @Override
  public boolean e(Level level) {
    i9_2 delegate = b;
    return delegate != null && delegate.e(level);
  }

  /** Called after the queued loggers have been rebuilt from the configuration. */
  public static void m() {}
}
