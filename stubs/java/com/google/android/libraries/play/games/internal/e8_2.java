// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.nio.charset.Charset;

/** The charset of string fields. */
public final class e8_2 {
  public static final Charset a = Charset.forName("UTF-8");
}
