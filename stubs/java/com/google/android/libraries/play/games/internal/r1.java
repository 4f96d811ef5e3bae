// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import android.content.ContentResolver;

/**
 * URL rules read from the content resolver. This stand-in holds no rules, so every URL is kept
 * and none is blocked.
 */
public final class r1 {
  /** Result for one URL: a is the matched prefix, b its replacement (null: keep), c blocked. */
  public static final class Result {
    public final String a;
    public final String b;
    public final boolean c;

    Result(String a, String b, boolean c) {
      this.a = a;
      this.b = b;
      this.c = c;
    }
  }

  public static r1 b(ContentResolver resolver) {
    return new r1();
  }

  public Result a(String url) {
    return new Result(url, null, false);
  }
}
