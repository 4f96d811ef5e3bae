package media;

/** Metadata of a media item. */
public final class MediaInfo {
    public CharSequence title;
    public CharSequence artist;
}
