package app.events;

import app.source.PeriodId;

/** Where a media event is delivered: the window index and period. */
public final class EventTarget {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTarget(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
