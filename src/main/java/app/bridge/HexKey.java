/*
 * Holds a 65-byte key whose first byte must be 4. fromHex parses hex text, optionally starting
 * with a two-character prefix, into such a key. The constructor stores a copy of the bytes, and
 * equality and hashing follow the byte contents.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class HexKey {
    public final byte[] bytes;

    // Expects 65 bytes whose first byte is 4.
    public HexKey(byte[] data) {
        // Exactly 65 bytes are required. Any other length is rejected with the length in the
        // message.
        if (data.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + data.length);
        } else if (data[0] == 4) {
            // Copies the input so later changes to the caller's array do not alter the key.
            this.bytes = Arrays.copyOf(data, data.length);
        } else {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
    }

    public static HexKey fromHex(String hex) {
        // Either accepted prefix is two characters long and is cut off before parsing.
        if (hex.startsWith(StringFog.decrypt("", "")) || hex.startsWith(StringFog.decrypt("", ""))) {
            hex = hex.substring(2);
        }
        // Odd-length text is rejected, because every byte needs two hex digits.
        if (hex.length() % 2 == 0) {
            byte[] data = new byte[(hex.length() / 2)];
            for (int i = 0; i < data.length; i++) {
                // Each pair is parsed base 16, e.g. "04" gives 4 and "ff" gives 255, which the
                // cast stores as -1. A non-hex pair throws NumberFormatException.
                data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            return new HexKey(data);
        }
        throw new IllegalArgumentException(StringFog.decrypt("", ""));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HexKey)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((HexKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        // Derived from the same bytes as equals, so equal keys always hash alike.
        return Arrays.hashCode(this.bytes) + 31;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + "1"
                + StringFog.decrypt("", "") + Arrays.toString(this.bytes) + '}';
    }
}
