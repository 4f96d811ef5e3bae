// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Result of dispatching an event: a holds the sink that took it. */
public class k1_2 {
  public Object a;
}
