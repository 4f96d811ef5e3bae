/*
 * Bit cursor over a byte array, kept as a byte offset plus a 0 to 7 bit offset, which reads move
 * one bit at a time.
 */
package app.bits;

/** Reads bit fields, most significant bit first, from data. */
public final class BitReader {
    public byte[] data;
    public final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public final void setPosition(int bitPosition) {
        byteOffset = bitPosition / 8;
        // Splits an absolute bit position: 19 gives byte 2, bit 3.
        bitOffset = bitPosition - byteOffset * 8;
    }

    public final void skipBits(int count) {
        setPosition(byteOffset * 8 + bitOffset + count);
    }

    public final int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // Bit offset 0 is the byte's top bit, so shifting by 7 - bitOffset and masking with 1
            // picks it out.
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = value << 1 | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }
}
