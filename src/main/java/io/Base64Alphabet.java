package io;

public abstract class Base64Alphabet {
	public static final byte[] STANDARD_ALPHABET;

	static {
		// Reads ByteString.EMPTY so that ByteString is loaded first
		ByteString empty = ByteString.EMPTY;
		// Only the standard alphabet's bytes are kept, set once during class initialization.
		STANDARD_ALPHABET = ByteString.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
		// URL-safe alphabet; the result is not kept
		ByteString.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
