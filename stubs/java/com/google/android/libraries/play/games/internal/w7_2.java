// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the generated messages. A message keeps its set fields by number and writes them in
 * number order: Integer and Long as varints, Boolean as 0/1, String and bytes length-delimited,
 * messages nested. Repeated fields keep their values in the order added.
 */
public class w7_2 extends x6_2 {
  private TreeMap<Integer, List<Object>> fields = new TreeMap<>();

  /** The default (empty) instance of a message class. */
  public static w7_2 h(Class<? extends w7_2> messageClass) {
    try {
      return messageClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + messageClass.getName(), e);
    }
  }

  /** Generated-code hook; these messages carry no message info, so every method gives null. */
  public Object p(int method, Object argument) {
    return null;
  }

  protected final void set(int number, Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    List<Object> values = new ArrayList<>(1);
    values.add(value);
    fields.put(number, values);
  }

  protected final void add(int number, Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    fields.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
  }

  final w7_2 copy() {
    w7_2 copy = h(getClass());
    TreeMap<Integer, List<Object>> copied = new TreeMap<>();
    for (Map.Entry<Integer, List<Object>> entry : fields.entrySet()) {
      copied.put(entry.getKey(), new ArrayList<>(entry.getValue()));
    }
    copy.fields = copied;
    return copy;
  }

  final void writeTo(f7_2 out) {
    for (Map.Entry<Integer, List<Object>> entry : fields.entrySet()) {
      int number = entry.getKey();
      for (Object value : entry.getValue()) {
        if (value instanceof Integer) {
          out.e(number, (Integer) value);
        } else if (value instanceof Long) {
          out.l(number, (Long) value);
        } else if (value instanceof Boolean) {
          out.j(number, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof String) {
          out.b(number, 2);
          out.x((String) value);
        } else if (value instanceof e7_2) {
          out.n(number, (e7_2) value);
        } else {
          out.b(number, 2);
          out.p((x6_2) value);
        }
      }
    }
  }

  @Override
  public byte[] b() {
    f7_2 out = new f7_2();
    writeTo(out);
    return out.toByteArray();
  }
}
