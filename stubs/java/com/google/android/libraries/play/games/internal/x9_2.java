// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Input action message: 1 label, 2 unique id, 3 controls, 4 identifier, 5 remapping option. */
public final class x9_2 extends w7_2 {
  public static r7_2 v() {
    return new r7_2(new x9_2());
  }

  public final void w(String label) {
    set(1, label);
  }

  public final void x(long uniqueId) {
    set(2, uniqueId);
  }

  public final void y(id controls) {
    set(3, controls);
  }

  public final void z(p_2 identifier) {
    set(4, identifier);
  }

  public final void A(int remappingOption) {
    set(5, remappingOption);
  }
}
