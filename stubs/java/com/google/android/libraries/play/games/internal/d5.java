// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.logging.Level;

/** A backend configuration: minimum level a, and the values b and c handed to each backend. */
public final class d5 {
  public final Level a;
  public final Object b;
  public final Object c;

  public d5(Level a, Object b, Object c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
