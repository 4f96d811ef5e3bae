// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Builder of the input-mapping messages. */
public class r7_2 extends s7_2 {
  public r7_2(w7_2 message) {
    super(message);
  }
}
