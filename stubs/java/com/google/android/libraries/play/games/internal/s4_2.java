// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import android.util.Log;

/** Internal log lines of the logging runtime itself. */
public final class s4_2 {
  private static final String TAG = "PlayGamesInternal";

  public static void c(String format, Object... args) {
    Log.d(TAG, String.format(format, args));
  }

  public static void h(String format, Object... args) {
    Log.w(TAG, String.format(format, args));
  }

  /** Appends the log site to the builder. */
  public static void d(int style, Object logSite, StringBuilder sb) {
    sb.append(logSite);
  }
}
