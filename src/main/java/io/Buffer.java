package io;

/** Bytes held in memory, read from the front. */
public final class Buffer {
	public byte[] data = new byte[0];
	public int size;

	/**
	 * Drops byteCount bytes from the front. Asking for more than the buffer holds drops all of them
	 * and throws IllegalArgumentException.
	 */
	public void skip(long byteCount) {
		long skipped = Math.min(byteCount, (long) size);
		System.arraycopy(data, (int) skipped, data, 0, size - (int) skipped);
		size -= (int) skipped;
		if (skipped < byteCount) {
			throw new IllegalArgumentException("skipped " + skipped + " of " + byteCount + " bytes");
		}
	}
}
