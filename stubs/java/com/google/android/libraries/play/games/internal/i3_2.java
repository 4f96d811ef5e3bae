// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** The logging API for levels that are not logged: every call is dropped. */
public final class i3_2 implements g3_2 {
  @Override
  public g3_2 b(int line, String className, String methodName, String fileName) {
    return this;
  }

  @Override
  public void f(String message) {}
}
