/*
 * Exposes e entries of an array as a list, reading every second slot starting at offset d.
 */
package com.google.android.libraries.play.games.internal;

import java.util.Objects;

public final class w2_2 extends n2 {
  public final transient Object[] c;
  public final transient int d;
  public final transient int e;

  public w2_2(Object[] elements, int offset, int length) {
    this.c = elements;
    this.d = offset;
    this.e = length;
  }

  @Override
  public final Object get(int i) {
    p7_2.b(i, this.e);
    // Index i maps to slot 2i plus d; with d of 1, index 3 reads c[7]. A null slot throws
    // NullPointerException.
    Object obj = this.c[i + i + this.d];
    Objects.requireNonNull(obj);
    return obj;
  }

  @Override
  public final int size() {
    return this.e;
  }
}
