/*
 * Lowercases text touching only the ASCII letters A to Z.
 */
package textutil;

/** ASCII-only case mapping. */
public final class Ascii {
    private Ascii() {}

    public static String toLowerCase(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Adding 32 maps each uppercase ASCII letter to its lowercase form ('A' 65 becomes 'a'
            // 97); accented and other non-ASCII letters pass through unchanged.
            sb.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return sb.toString();
    }
}
