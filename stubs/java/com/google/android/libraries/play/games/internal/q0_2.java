// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/**
 * Input map message: 1 groups (repeated), 2 mouse settings, 3 remapping option, 4 reserved
 * controls (repeated), 5 identifier.
 */
public final class q0_2 extends w7_2 {
  public static r7_2 v() {
    return new r7_2(new q0_2());
  }

  public final void w(ie group) {
    add(1, group);
  }

  public final void x(b1_2 mouseSettings) {
    set(2, mouseSettings);
  }

  public final void y(int remappingOption) {
    set(3, remappingOption);
  }

  public final void z(id control) {
    add(4, control);
  }

  public final void A(p_2 identifier) {
    set(5, identifier);
  }
}
