// Stand-in for the Play Games Input SDK internals (com.google.android.libraries.play.games.internal).
package com.google.android.libraries.play.games.internal;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Writes fields in protocol-buffer wire form into a byte buffer. a is the writer wrapping it. */
public final class f7_2 {
  public Object a;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  public byte[] toByteArray() {
    return out.toByteArray();
  }

  public void q(byte value) {
    out.write(value);
  }

  private void varint(long value) {
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }

  private void fixed(long value, int count) {
    for (int i = 0; i < count; i++) {
      out.write((int) (value >>> (8 * i)) & 0xFF);
    }
  }

  public void s(int value) {
    varint(value & 0xFFFFFFFFL);
  }

  public void b(int fieldNumber, int wireType) {
    s(fieldNumber << 3 | wireType);
  }

  public void j(int fieldNumber, int value) {
    b(fieldNumber, 0);
    s(value);
  }

  public void e(int fieldNumber, int value) {
    b(fieldNumber, 0);
    // Negative values take ten bytes, as int64 would.
    varint(value);
  }

  public void l(int fieldNumber, long value) {
    b(fieldNumber, 0);
    varint(value);
  }

  public void m(int fieldNumber, long value) {
    b(fieldNumber, 1);
    fixed(value, 8);
  }

  public void k(int fieldNumber, int value) {
    b(fieldNumber, 5);
    fixed(value, 4);
  }

  public void n(int fieldNumber, e7_2 value) {
    b(fieldNumber, 2);
    byte[] bytes = value.toBytes();
    s(bytes.length);
    out.write(bytes, 0, bytes.length);
  }

  public void p(x6_2 message) {
    byte[] bytes = message.b();
    s(bytes.length);
    out.write(bytes, 0, bytes.length);
  }

  public void x(String value) {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    s(bytes.length);
    out.write(bytes, 0, bytes.length);
  }
}
