// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Field types, in wire-format order. */
public enum n9_2 {
  DOUBLE,
  FLOAT,
  INT64,
  UINT64,
  INT32,
  FIXED64,
  FIXED32,
  BOOL,
  STRING,
  GROUP,
  MESSAGE,
  BYTES,
  UINT32,
  ENUM,
  SFIXED32,
  SFIXED64,
  SINT32,
  SINT64
}
