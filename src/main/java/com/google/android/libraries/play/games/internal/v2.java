/*
 * Presents a set view that checks membership through map d and iterates, copies and counts through
 * other sources. Method l and both iterators go to list e, while size reads d.f.
 */
package com.google.android.libraries.play.games.internal;

import java.util.Iterator;

public final class v2 extends q2_2 {
  public final transient y2_2 d;
  public final transient w2_2 e;

  public v2(y2_2 map, w2_2 valuesList) {
    this.d = map;
    this.e = valuesList;
  }

  @Override
  public final boolean contains(Object obj) {
    // A key that d maps to null counts as absent.
    return this.d.get(obj) != null;
  }

  @Override
  public final Iterator iterator() {
    // Method m below returns this same kind of iterator.
    return this.e.listIterator(0);
  }

  @Override
  public final int l(int i, Object[] objArr) {
    return this.e.l(i, objArr);
  }

  @Override
  public final b3_2 m() {
    return this.e.listIterator(0);
  }

  @Override
  public final int size() {
    return this.d.f;
  }
}
