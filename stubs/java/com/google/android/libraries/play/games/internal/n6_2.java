// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/**
 * Input map statistics message: 1 single-input actions, 2 multi-input actions, 3 remappable
 * actions, 4 IME controls, 5 groups in the map, 6 groups counted, 7 actions, 8 reserved controls,
 * 9 map kind. e() gives a builder holding a copy.
 */
public final class n6_2 extends w7_2 {
  public static r7_2 v() {
    return new m6_2(new n6_2());
  }

  public final m6_2 e() {
    return new m6_2(copy());
  }

  public final void w(int value) {
    set(1, value);
  }

  public final void x(int value) {
    set(2, value);
  }

  public final void y(int value) {
    set(3, value);
  }

  public final void z(int value) {
    set(4, value);
  }

  public final void A(int value) {
    set(5, value);
  }

  public final void B(int value) {
    set(6, value);
  }

  public final void C(int value) {
    set(7, value);
  }

  public final void D(int value) {
    set(8, value);
  }

  public final void E(int value) {
    set(9, value);
  }
}
