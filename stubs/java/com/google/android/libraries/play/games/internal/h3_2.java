// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One log statement at a loggable level. b holds the time in nanoseconds, d the log site once b(...)
 * has set it. f writes the message through java.util.logging under the site's class name.
 */
public final class h3_2 implements g3_2 {
  public final Object a;
  public final Level c;
  public long b;
  public Object d;
  private String className;
  private String methodName;

  public h3_2(Object logger, Level level) {
    this.a = logger;
    this.c = level;
    this.b = System.currentTimeMillis() * 1000000L;
  }

  @Override
  public g3_2 b(int line, String className, String methodName, String fileName) {
    this.className = className.replace('/', '.');
    this.methodName = methodName;
    this.d = this.className + "." + methodName + "(" + fileName + ":" + line + ")";
    return this;
  }

  @Override
  public void f(String message) {
    String name = className != null ? className : "";
    Logger.getLogger(name).logp(c, name, methodName, message);
  }
}
