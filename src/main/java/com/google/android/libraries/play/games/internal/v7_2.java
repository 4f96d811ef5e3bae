/*
 * Stores three values that describe a field: the containing type, a message default instance and a
 * field type.
 */
package com.google.android.libraries.play.games.internal;

public final class v7_2 {

  public final x6_2 a;
  public final w7_2 b;
  public final u7_2 c;

  public v7_2(x6_2 containingType, w7_2 messageDefaultInstance, u7_2 fieldType) {
    // Only containingType is checked; messageDefaultInstance and fieldType may still be null.
    if (containingType != null) {
      // Read but never used.
      n9_2 defaultType = n9_2.INT64;
      this.a = containingType;
      this.b = messageDefaultInstance;
      this.c = fieldType;
    } else {
      throw new IllegalArgumentException("Null containingTypeDefaultInstance");
    }
  }

}
