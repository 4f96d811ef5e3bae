package app.mediautil;

/** Maps stream timestamps onto the playback clock. */
public final class TimestampCorrector {
}
