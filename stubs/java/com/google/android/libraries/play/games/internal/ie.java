// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/**
 * Input group message: 1 label, 2 actions (repeated), 3 identifier, 4 remapping option, 5 the
 * fifth group value.
 */
public final class ie extends w7_2 {
  public static r7_2 v() {
    return new r7_2(new ie());
  }

  public final void w(String label) {
    set(1, label);
  }

  public final void x(x9_2 action) {
    add(2, action);
  }

  public final void y(p_2 identifier) {
    set(3, identifier);
  }

  public final void z(int remappingOption) {
    set(4, remappingOption);
  }

  public final void A(int value) {
    set(5, value);
  }
}
