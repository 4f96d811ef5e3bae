package app.bridge;

/**
 * Immutable pairing of a string key with an AdRequestConfig2 value.
 */
public final class KeyValuePair {
    public final String key;
    public final AdRequestConfig2 value;
    public KeyValuePair(String key, AdRequestConfig2 value) {
        this.key = key;
        this.value = value;
    }
}
