package media;

/** Metadata entries found in the stream at one presentation time. */
public final class TimedMetadata {
    public final long presentationTimeUs;
    public final Object[] entries;

    public TimedMetadata(long presentationTimeUs, Object[] entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }
}
