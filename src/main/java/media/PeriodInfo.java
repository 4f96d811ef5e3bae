/*
 * Mutable holder for one timeline period, filled in place by set. Because it is filled in place,
 * callers can reuse one instance across lookups, as MediaTimeline.getIndexOfPeriod and fillPeriod
 * do.
 */
package media;

/** One period of a timeline. */
public final class PeriodInfo {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs = -9223372036854775807L;
    public long positionInWindowUs;
    public AdState adState = AdState.EMPTY;
    public boolean placeholder;

    /**
     * Overwrites every field and returns this, so a getter can fill and return it in one call.
     */
    public final PeriodInfo set(Object id, Object uid, int windowIndex, long durationUs,
            long positionInWindowUs, AdState adState, boolean placeholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adState = adState;
        this.placeholder = placeholder;
        return this;
    }
}
