// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Builder of the input map statistics message. */
public final class m6_2 extends r7_2 {
  public m6_2(w7_2 message) {
    super(message);
  }
}
