/*
 * Char matcher that accepts exactly one stored character and prints it as a four-digit Unicode
 * escape.
 */
package predicate;

/**
 * Matches a single given character.
 */
public final class IsCharMatcher extends CharMatcher {

    public final char character;

    public IsCharMatcher(char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(char c) {
        return c == character;
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CharMatcher.is('");
        char[] chars = new char[] {'\\', 'u', '\0', '\0', '\0', '\0'};
        char ch = character;
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(ch & 0xF);
            ch = (char) (ch >> 4);
        }
        builder.append(String.copyValueOf(chars));
        return builder.append("')").toString();
    }
}
