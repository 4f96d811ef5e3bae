/*
 * Converts CSS color strings to Android ARGB ints. Spaces are removed and case is folded, then the
 * hex, rgb/rgba and named forms are tried in turn.
 */
package mediautil;

import android.graphics.Color;

import java.util.Locale;

/** Reads CSS colors: #rrggbb, #rrggbbaa, rgb(), rgba() and color names. */
public final class ColorParser {
    private ColorParser() {}

    /** alphaAsFraction: the alpha of rgba() is 0 to 1 rather than 0 to 255. */
    public static int parseCssColor(String value, boolean alphaAsFraction) {
        String color = value.replace(" ", "").toLowerCase(Locale.ROOT);
        if (color.startsWith("#")) {
            // Parsed as a long so eight hex digits fit; a body that is not hex throws
            // NumberFormatException.
            long hex = Long.parseLong(color.substring(1), 16);
            if (color.length() == 7) {
                // #rrggbb gets full alpha ORed in, e.g. #ff8800 gives 0xFFFF8800.
                return (int) (0xFF000000L | hex);
            }
            if (color.length() == 9) {
                // #rrggbbaa moves the last byte to the top, e.g. #11223344 gives 0x44112233.
                return (int) ((hex & 0xFF) << 24 | hex >>> 8);
            }
            // Any other length, such as the short #abc form, is rejected.
            throw new IllegalArgumentException(value);
        }
        if (color.startsWith("rgba(") || color.startsWith("rgb(")) {
            // Keeps the text between '(' and the last character, e.g. rgba(1,2,3,0.5) yields the
            // parts 1, 2, 3 and 0.5.
            String[] parts = color.substring(color.indexOf('(') + 1, color.length() - 1).split(",");
            int alpha = 255;
            if (parts.length == 4) {
                // A fractional alpha is scaled and truncated, e.g. 0.5 gives (int) 127.5 = 127.
                alpha = alphaAsFraction
                        ? (int) (255 * Float.parseFloat(parts[3]))
                        : Integer.parseInt(parts[3]);
            }
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]));
        }
        // Color names go to Color.parseColor, which throws IllegalArgumentException for an unknown
        // name.
        return Color.parseColor(color);
    }
}
