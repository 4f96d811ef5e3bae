package media;

/** A media item: its live settings and its metadata. */
public final class MediaEntry {
    public EntryConfig config = new EntryConfig();
    public MediaInfo mediaInfo = new MediaInfo();
}
