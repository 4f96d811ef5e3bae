/*
 * Immutable holder for two byte arrays whose equality and hash are based on array contents rather
 * than array identity. This lets two pairs with equal bytes act as the same key in a hash map.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ByteArrayPair)) return false;

        ByteArrayPair other = (ByteArrayPair) obj;
        // Arrays.equals compares element by element and treats two null arrays as equal.
        return Arrays.equals(this.first, other.first) &&
                Arrays.equals(this.second, other.second);
    }

    public final int hashCode() {
        // Combining both content hashes keeps hashCode consistent with equals, so content-equal
        // pairs always hash the same.
        return 31 * Arrays.hashCode(this.first) + Arrays.hashCode(this.second);
    }

    public final String toString() {
        return StringFog.decrypt("", "")
                + Arrays.toString(this.first)
                + StringFog.decrypt("", "")
                + Arrays.toString(this.second)
                + "}";
    }
}
