package media;

/**
 * A timeline of windows and periods. This base has none; subclasses override the counts and
 * getters.
 */
public class MediaTimeline {
    public int getWindowCount() {
        return 0;
    }

    public int getPeriodCount() {
        return 0;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException(String.valueOf(windowIndex));
    }

    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        throw new IndexOutOfBoundsException(String.valueOf(periodIndex));
    }

    /** Index of the period with this uid, or -1. */
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < getPeriodCount(); i++) {
            PeriodInfo period = getPeriod(i, new PeriodInfo(), true);
            if (uid == null ? period.uid == null : uid.equals(period.uid)) {
                return i;
            }
        }
        return -1;
    }

    /** Fills period with the period whose uid is given. */
    public final PeriodInfo fillPeriod(Object uid, PeriodInfo period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }
}
