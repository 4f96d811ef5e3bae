package stacktrace;

/** Shortens a stack trace. */
public interface TrimmingStrategy {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
