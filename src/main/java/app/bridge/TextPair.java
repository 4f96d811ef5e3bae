package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Immutable key and value pair of non-blank strings whose equality, hash and text form cover both
 * strings plus fixed constants.
 */
public final class TextPair
{
    public final String key;
    public final String value;
    
    public TextPair(final String key, final String value) {
        // Null, empty and whitespace-only strings are all rejected; for example "  " trims to
        // empty. The key is checked first, so when both are blank the key's message is the one
        // thrown.
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextPair)) {
            return false;
        }
        final TextPair textPair = (TextPair)o;
        // Needs no null checks, because the constructor guarantees both fields are non-null.
        return this.key.equals(textPair.key) && this.value.equals(textPair.value);
    }
    
    @Override
    public final int hashCode() {
        // Mixes the fixed values 2, 2 and 300000 into the hash
        final int n = this.key.hashCode() * 31;
        final int n2 = (((this.value.hashCode() + n) * 31 + 2) * 31 + 2) * 31;
        // Long.hashCode of 300000 is 300000 itself, since the high 32 bits are zero, so this adds
        // 300000 to the folded key and value hash.
        return Long.valueOf(300000L).hashCode() + n2;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.key);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.value);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        // The same fixed values 2 and 2 that the hash folds in also appear in the text, each after
        // its decoded label.
        sb.append(2);
        sb.append(StringFog.decrypt("", ""));
        sb.append(2);
        return BridgeBase.buildMessage("", "", "", sb);
    }
}
