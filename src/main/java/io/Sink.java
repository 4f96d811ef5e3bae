/*
 * Destination that takes bytes from a Buffer; it is flushable and closeable and exposes a Timeout.
 */
package io;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {

	void write(Buffer source, long byteCount);

	Timeout timeout();

	@Override void flush();

	@Override void close();
}
