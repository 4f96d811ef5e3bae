/*
 * Keeps one y8_2 per class in a ConcurrentHashMap, shared through the single instance c. On first
 * request for a class, a gets an x8_2 through the j3_2 it holds and builds a schema from it. The
 * schema is an s8_2 when bit 2 of the info's d flags is set, and comes from r8_2.u otherwise. It
 * is then stored with putIfAbsent.
 */
package com.google.android.libraries.play.games.internal;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class v8_2 {
  public static final v8_2 c = new v8_2();
  public final ConcurrentHashMap b = new ConcurrentHashMap();
  public final j3_2 a = new j3_2(1);

  public final y8_2 a(Class<?> cls) {
    j3_2 schemaFactory = this.a;
    ConcurrentHashMap concurrentHashMap = this.b;
    // Values read but not used below only load the classes that hold them.
    Charset charset = e8_2.a;
    // A null class throws NullPointerException naming messageType before any map access.
    if (cls == null) {
      throw new NullPointerException("messageType");
    }
    y8_2 cached = (y8_2) concurrentHashMap.get(cls);
    if (cached == null) {
      y8_2 schema;
      q7_2 protoFactory = z8_2.a;
      w7_2.class.isAssignableFrom(cls);
      x8_2 messageInfo = ((j3_2) schemaFactory.b).d(cls);
      // For example, d of 3 has bit 2 set and takes this branch, while d of 1 takes the else
      // branch.
      if ((messageInfo.d & 2) == 2) {
        q7_2 defaultFactory = z8_2.a;
        q7_2 optionalFactory = l7_2.a;
        schema = new s8_2(defaultFactory, messageInfo.a);
      } else {
        int firstFlag = t8_2.a;
        int secondFlag = j8_2.a;
        q7_2 defaultFactory = z8_2.a;
        // The optional factory l7_2.a is passed unless messageInfo.a() returns 2, in which case
        // null is passed.
        q7_2 optionalFactory = messageInfo.a() - 1 != 1 ? l7_2.a : null;
        int thirdFlag = n8_2.a;
        schema = r8_2.u(messageInfo, defaultFactory, optionalFactory);
      }
      // Two threads may build a schema for the same class at once; putIfAbsent keeps the first one
      // stored, and every caller gets that one.
      y8_2 existing = (y8_2) concurrentHashMap.putIfAbsent(cls, schema);
      if (existing == null) {
        return schema;
      }
      return existing;
    } else {
      return cached;
    }
  }
}
