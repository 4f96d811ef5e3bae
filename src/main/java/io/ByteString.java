package io;

import java.nio.charset.StandardCharsets;

/** An immutable sequence of bytes. */
public final class ByteString {
	public static final ByteString EMPTY = new ByteString(new byte[0]);

	public final byte[] bytes;

	public ByteString(byte[] bytes) {
		this.bytes = bytes;
	}

	/** The UTF-8 bytes of text. */
	public static ByteString of(String text) {
		return new ByteString(text.getBytes(StandardCharsets.UTF_8));
	}
}
