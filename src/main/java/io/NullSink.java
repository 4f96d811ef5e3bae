/*
 * A Sink that discards data by skipping byteCount bytes from the source buffer; it has no timeout.
 */
package io;

public final class NullSink implements Sink {
	@Override public Timeout timeout() {
		return Timeout.NONE;
	}

	@Override public void write(Buffer source, long byteCount) {
		source.skip(byteCount);
	}

	@Override public void flush() {
	}

	@Override public void close() {
	}
}
