/*
 * Wraps a byte array so it is compared and hashed by content rather than by array identity, for
 * example when used as a map key.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayWrapper {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // The array is stored as given, so later changes to it change this wrapper's hash and
        // equality.
        this.bytes = bytes;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + 
            Arrays.toString(bytes) + 
            '}';
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof ByteArrayWrapper)) {
            return false;
        }
        
        return Arrays.equals(bytes, ((ByteArrayWrapper) other).bytes);
    }
}
