/*
 * Timeline that forwards window and period counts, lookups and index searches unchanged to the
 * wrapped timeline, so a subclass can override only the calls it needs to alter and inherit the
 * rest.
 */
package sources;

import media.MediaTimeline;
import media.PeriodInfo;
import media.WindowInfo;

/** A timeline that passes every call on to the timeline it wraps. */
public class TimelineWrapper extends MediaTimeline {
    public final MediaTimeline wrapped;

    /**
     * The wrapped timeline is kept as given and every override below reads it on each call.
     */
    public TimelineWrapper(MediaTimeline wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int getWindowCount() {
        return wrapped.getWindowCount();
    }

    @Override
    public int getPeriodCount() {
        return wrapped.getPeriodCount();
    }

    @Override
    public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        return wrapped.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        return wrapped.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return wrapped.getIndexOfPeriod(uid);
    }
}
