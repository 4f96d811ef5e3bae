// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Loggers created before a configuration exists, waiting for it. */
public final class z4_2 {
  public static final ConcurrentLinkedQueue<Object> a = new ConcurrentLinkedQueue<>();
}
