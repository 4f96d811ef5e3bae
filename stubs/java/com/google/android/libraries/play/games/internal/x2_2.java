// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import com.google.android.gms.internal.ads.hf;

/** Holds the shared flag store. */
public final class x2_2 {
  public static final hf a = new hf();
}
