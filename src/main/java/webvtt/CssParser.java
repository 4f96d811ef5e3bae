/*
 * Splits the CSS of WebVTT style blocks into tokens read from a ByteReader: nextToken skips
 * whitespace and comments, then returns either a run of identifier characters or one single
 * character, and null once the input is used up. Tokens stay in the same order as the input, and
 * the reader's position moves past each one.
 */
package webvtt;

import java.util.regex.Pattern;

import app.mediautil.ByteReader;

/** Tokenizer of the CSS in WebVTT style blocks. */
public final class CssParser {
    /**
     * Captures the quoted name inside a selector such as [voice="Bob"].
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Splits a size into number and unit, for example "1.5em" into "1.5" and "em"; ".5em" also
     * matches.
     */
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ByteReader buffer = new ByteReader();
    public final StringBuilder builder = new StringBuilder();

    /** Skips spaces, tabs, line ends and comments. */
    public static void skipWhitespace(ByteReader input) {
        // The loop goes on only while the last pass skipped something, so it stops at the first
        // byte that is neither whitespace nor the start of a comment.
        boolean skipped = true;
        while (input.bytesLeft() > 0 && skipped) {
            char c = (char) input.data[input.position];
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') {
                input.skipBytes(1);
            } else if (c == '/' && input.bytesLeft() >= 2 && input.data[input.position + 1] == '*') {
                int position = input.position + 2;
                while (position + 1 < input.limit
                        && !(input.data[position] == '*' && input.data[position + 1] == '/')) {
                    position++;
                }
                input.setPosition(Math.min(position + 2, input.limit));
            } else {
                skipped = false;
            }
        }
    }

    /**
     * The next token after whitespace: one of { } ; : ( ), or an identifier; null at the end.
     */
    public static String nextToken(ByteReader input, StringBuilder sb) {
        skipWhitespace(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = parseIdentifier(input, sb);
        // A non-empty identifier wins; otherwise exactly one byte is consumed and returned,
        // whether it is punctuation or any other character.
        if (!identifier.isEmpty()) {
            return identifier;
        }
        return String.valueOf((char) input.readUnsignedByte());
    }

    /** Reads letters, digits and # - . _ as one identifier; empty if none follow. */
    public static String parseIdentifier(ByteReader input, StringBuilder sb) {
        sb.setLength(0);
        int position = input.position;
        int limit = input.limit;
        // Scanning a local copy of the position and advancing the reader once at the end keeps the
        // reader untouched until the run's length is known; for "color:x" this returns "color" and
        // leaves ':' next.
        while (position < limit) {
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '#' || c == '-' || c == '.' || c == '_') {
                sb.append(c);
                position++;
            } else {
                break;
            }
        }
        input.skipBytes(position - input.position);
        return sb.toString();
    }
}
