// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.Map;

/** Map factory for map fields. */
public interface o6 {
  Map<?, ?> c(int size);
}
