// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Message info: a the default instance, d its flags (2: message set). a() gives the syntax. */
public final class x8_2 {
  public final w7_2 a;
  public final String b;
  public final Object[] c;
  public int d;

  public x8_2(w7_2 defaultInstance, String info, Object[] objects) {
    this.a = defaultInstance;
    this.b = info;
    this.c = objects;
    this.d = info.isEmpty() ? 0 : info.charAt(0);
  }

  public int a() {
    return (d & 1) == 1 ? 1 : 2;
  }
}
