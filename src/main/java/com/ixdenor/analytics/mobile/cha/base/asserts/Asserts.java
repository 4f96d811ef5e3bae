/*
 * Non-instantiable static holder with a public boolean flag, a getter returning a fixed version
 * number and two null-check entry points.
 */
package com.ixdenor.analytics.mobile.cha.base.asserts;

import androidx.annotation.Nullable;

public final class Asserts {
  public static boolean flag;

  private Asserts() {
  }

  public static int getVersion() {
    return 88;
  }

  public static void checkNotNull(@Nullable Object paramObject) {
  }

  public static void checkNotNull(@Nullable Object paramObject, String paramString) {
  }
}
