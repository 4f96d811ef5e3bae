package strings;

/** String building helpers. */
public final class StringHelper {
    private StringHelper() {}

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
