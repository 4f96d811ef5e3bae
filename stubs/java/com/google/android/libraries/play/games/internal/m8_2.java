// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map field value; a tells whether it may be changed, g() throws when it may not. */
public final class m8_2<K, V> extends LinkedHashMap<K, V> {
  public boolean a;

  public m8_2() {
    this.a = true;
  }

  public m8_2(Map<K, V> other) {
    super(other);
    this.a = true;
  }

  public void g() {
    if (!a) {
      throw new UnsupportedOperationException();
    }
  }
}
