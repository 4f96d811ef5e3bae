/*
 * Extends Sink with typed write helpers; most return a BufferedSink so calls can chain, while
 * writeAll returns a long.
 */
package io;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
	BufferedSink write(byte[] source, int offset, int byteCount);

	long writeAll(Source source);

	BufferedSink write(byte[] source);

	BufferedSink writeByte(int b);

	BufferedSink writeShort(int s);

	BufferedSink writeInt(int i);

	@Override void flush();

	BufferedSink writeUtf8(String string);

	BufferedSink writeHexadecimalUnsignedLong(long v);

	BufferedSink writeDecimalLong(long v);
}
