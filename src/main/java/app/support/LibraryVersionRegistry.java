package app.support;

/**
 * String helpers of the library-version registry.
 */
public final class LibraryVersionRegistry {
    private LibraryVersionRegistry() {
    }

    /**
     * Appends text and then suffix to builder and returns the whole string.
     */
    public static String appendAndBuild(String text, String suffix, StringBuilder builder) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
