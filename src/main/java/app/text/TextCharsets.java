/*
 * Shared charset constant, UTF-8, for encoding and decoding text.
 */
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset primary = StandardCharsets.UTF_8;
}
