/*
 * Precondition helpers that throw IllegalArgumentException when a condition is false, plus a
 * warning that goes to Log.w.
 */
package mediautil;

import android.util.Log;

/** Checks and warnings of the media code. */
public final class Diagnostics {
    private Diagnostics() {}

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Same as check, but the exception carries no message.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
