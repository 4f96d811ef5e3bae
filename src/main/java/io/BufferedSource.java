/*
 * Read-side counterpart: a Source and ReadableByteChannel that adds typed reads, UTF-8 line reads,
 * byte strings, require, skip and rangeEquals comparison.
 */
package io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {

	void require(long byteCount);

	String readUtf8LineStrict(long limit) throws EOFException;

	short readShort();

	byte[] readByteArray();

	long readHexadecimalUnsignedLong() throws EOFException;

	byte readByte();

	String readUtf8LineStrict() throws EOFException;

	ByteString readByteString(long byteCount);

	InputStream inputStream();

	ByteString readByteString();

	void skip(long byteCount);

	int readInt();

	boolean rangeEquals(long offset, ByteString bytes);
}
