package app.bridge;

/**
 * Normal form of the names in scripts and configuration.
 */
public final class KeyNormalizer {
    private KeyNormalizer() {
    }

    /** The name trimmed, or null when it is null or empty. */
    public static String normalize(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
