package media;

/** One window of a timeline. */
public final class WindowInfo {
    public MediaEntry mediaEntry;
    public EntryConfig liveConfiguration;
    public long durationUs = -9223372036854775807L;
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    /** A window is live while it has a live configuration. */
    public final boolean isLive() {
        return liveConfiguration != null;
    }
}
