/*
 * Value object naming a media period. The two-argument constructor marks a non-ad period by
 * setting both ad indexes to -1. equals and hashCode cover all four fields, so instances work as
 * map keys.
 */
package app.source;

/**
 * Identifies a media period: the period uid, and for ads the ad group and index (-1 otherwise).
 */
public final class PeriodId {
    public final Object uid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;

    public PeriodId(Object uid, long windowSequenceNumber) {
        this(uid, -1, -1, windowSequenceNumber);
    }

    public PeriodId(Object uid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /**
     * Only adGroupIndex is checked; the ad index within the group is not looked at.
     */
    public final boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof PeriodId) {
            PeriodId other = (PeriodId) o;
            return java.util.Objects.equals(uid, other.uid) && adGroupIndex == other.adGroupIndex
                    && adIndexInAdGroup == other.adIndexInAdGroup
                    && windowSequenceNumber == other.windowSequenceNumber;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a null uid hashes to 0, giving 527; adGroupIndex -1 gives 16336,
        // adIndexInAdGroup -1 gives 506415, and windowSequenceNumber 0 gives 15698865.
        int hash = 527 + java.util.Objects.hashCode(uid);
        hash = hash * 31 + adGroupIndex;
        hash = hash * 31 + adIndexInAdGroup;
        // The cast keeps only the low 32 bits, so sequence numbers that differ only in their high
        // bits share a hash; equals still tells them apart.
        return hash * 31 + (int) windowSequenceNumber;
    }
}
