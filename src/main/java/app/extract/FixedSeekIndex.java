package app.extract;

/** A stream that cannot be sought in, of a known duration. */
public final class FixedSeekIndex implements SeekIndex {
    public final long durationUs;

    public FixedSeekIndex(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }
}
