/*
 * Static helper that passes tag, message and throwable to android.util.Log.e.
 */
package app.util;

import android.util.Log;

public final class LogHelper {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
