/*
 * Immutable record of a key, a byte payload and an expiry value whose identity rests on the key
 * alone.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CacheEntry {
    public final String key;

    public final byte[] data;
    public final long expiry;

    public CacheEntry(String key, byte[] data, long expiry) {
        this.key = key;
        this.data = data;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheEntry)) return false;
        CacheEntry that = (CacheEntry) o;
        return this.key.equals(that.key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(key);
        sb.append("'");
        sb.append(StringFog.decrypt("", ""));
        sb.append("1");
        sb.append(StringFog.decrypt("", ""));
        sb.append("2");
        sb.append(StringFog.decrypt("", ""));
        sb.append(expiry);
        sb.append("}");
        return sb.toString();
    }
}
