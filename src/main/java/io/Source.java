/*
 * Closeable supplier that reads into a Buffer given a byteCount and exposes a Timeout.
 */
package io;

import java.io.Closeable;

public interface Source extends Closeable {

	long read(Buffer sink, long byteCount);

	Timeout timeout();
}
