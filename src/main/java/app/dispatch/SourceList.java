package app.dispatch;

/** The playlist's sources; collector receives their media events. */
public final class SourceList {
    public Object collector;
}
