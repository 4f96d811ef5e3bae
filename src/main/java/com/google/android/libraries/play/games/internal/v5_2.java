/*
 * Wraps a w7_2 by passing it straight to the s7_2 constructor and adds no state of its own.
 */
package com.google.android.libraries.play.games.internal;

public final class v5_2 extends s7_2 {
  public v5_2(w7_2 generatedMessage) {
    super(generatedMessage);
  }
}
