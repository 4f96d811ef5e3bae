// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Builds the schema of a message from its info. */
public final class r8_2 {
  public static y8_2 u(x8_2 info, Object defaultFactory, Object optionalFactory) {
    return new s8_2(defaultFactory, info.a);
  }
}
