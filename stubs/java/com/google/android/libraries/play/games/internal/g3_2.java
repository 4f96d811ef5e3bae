// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/** Logging API: b sets the log site, f writes the message. */
public interface g3_2 {
  g3_2 b(int line, String className, String methodName, String fileName);

  void f(String message);
}
