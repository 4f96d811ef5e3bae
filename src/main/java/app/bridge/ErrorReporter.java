package app.bridge;

/**
 * Logs the engine's errors with the script error that caused them.
 */
public final class ErrorReporter {
    /** Level of the engine's script messages: 0 logs errors only. */
    public static int level;

    private ErrorReporter() {
    }

    /**
     * Logs the message and error under the tag; the detail (a script error, or any other value)
     * is logged with it.
     */
    public static void report(String tag, String message, Throwable error, Object detail) {
        ApiException apiError = detail instanceof ApiException ? (ApiException) detail : null;
        if (detail != null && apiError == null) {
            message = message + "\n" + detail;
        }
        AdLog.logErrorDetailed(tag, tag, message, error, apiError, true);
    }

    public static void reportError(String tag, String message, Throwable error, Object detail) {
        report(tag, message, error, detail);
    }
}
