package app.text;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Builds the engine's log and key texts from hidden string pieces (text, salt) and values.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The hidden piece followed by the value. */
    public static String format(String text, String salt, Object value) {
        return StringFog.decrypt(text, salt) + value;
    }

    public static String concat(String text, String salt, Object value) {
        return format(text, salt, value);
    }

    public static String formatSource(String text, String salt, Object value) {
        return format(text, salt, value);
    }

    public static String join(String text, String salt, Object value) {
        return format(text, salt, value);
    }

    /** A builder that starts with the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder startBuilder(String text) {
        return builderOf(text);
    }

    /** A builder holding the text and the separator after it. */
    public static StringBuilder newBuilder(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }

    /** Position after skipping the text and the given number of extra characters. */
    public static int advance(int extra, int position, String text) {
        return position + text.length() + extra;
    }
}
