// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import android.net.NetworkInfo;

/** Source of the active network. */
public interface o1_2 {
  NetworkInfo zza();
}
