// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

/**
 * Schema that writes a message's fields through the output stream held in the writer's field b.
 */
public final class s8_2 implements y8_2 {
  public final Object a;
  public final w7_2 b;

  public s8_2(Object factory, w7_2 defaultInstance) {
    this.a = factory;
    this.b = defaultInstance;
  }

  @Override
  public void c(Object message, Object writer) {
    f7_2 out;
    try {
      out = (f7_2) writer.getClass().getField("b").get(writer);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Writer holds no output stream", e);
    }
    ((w7_2) message).writeTo(out);
  }
}
