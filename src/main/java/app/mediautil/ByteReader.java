/*
 * Reads big-endian values and text from a byte array, with position as the read cursor and limit
 * as the end of valid data. setPosition and skipBytes check the bounds; the read methods advance
 * position without checking limit, so callers must first make sure enough bytes are left. reset
 * reuses the reader for a new array.
 */
package app.mediautil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Reads big-endian values and text from a byte array between position and limit. */
public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    /**
     * Starts with an empty array, so limit is 0 and bytesLeft() is 0.
     */
    public ByteReader() {
        this.data = new byte[0];
    }

    /**
     * Allocates a zeroed array of the given size and treats all of it as readable.
     */
    public ByteReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final void setPosition(int position) {
        // Position may equal limit, which means nothing is left to read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public final void skipBytes(int count) {
        // Goes through setPosition, so a negative count moves back, and any move past limit or
        // below 0 throws.
        setPosition(position + count);
    }

    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public final int readInt() {
        // The first byte is the most significant. For example, bytes 00 00 01 02 give 258.
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public final String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }

    /**
     * Reads up to the next line end (\n, \r or \r\n), which is skipped; null when no bytes are
     * left. A UTF-8 byte order mark at the start is skipped.
     */
    public final String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        // The byte order mark is skipped only when the charset is UTF-8 and all three bytes are
        // there.
        if (StandardCharsets.UTF_8.equals(charset) && bytesLeft() >= 3
                && (data[position] & 0xFF) == 0xEF && (data[position + 1] & 0xFF) == 0xBB
                && (data[position + 2] & 0xFF) == 0xBF) {
            position += 3;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, charset);
        position = end;
        // \r is checked before \n, so \r\n ends one line. With "a\r\nb", the first call returns
        // "a" and the second returns "b". With "\n\r", only the \n is consumed, and the next call
        // returns an empty line.
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
