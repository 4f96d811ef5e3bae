package app.extract;

/** Where a stream can be sought to. */
public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();
}
