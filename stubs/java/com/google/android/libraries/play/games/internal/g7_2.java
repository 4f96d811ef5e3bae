// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.io.IOException;

/** Failure while writing a message. */
public class g7_2 extends IOException {
  public g7_2(String message) {
    super(message);
  }
}
