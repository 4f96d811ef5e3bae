/*
 * Stamps analytics events with the device's elapsed realtime and sends them out through one
 * listener set.
 */
package app.analytics;

import android.os.SystemClock;

import app.dispatch.ListenerSet;
import app.source.PeriodId;

import util.ListenerEvent;

/** Builds analytics event times and sends events to the analytics listeners. */
public final class AnalyticsHub {
    public final PeriodTracker periodQueue = new PeriodTracker();
    public final ListenerSet listeners = new ListenerSet();

    public final EventTime createEventTime(PeriodId periodId) {
        // elapsedRealtime counts from boot, including deep sleep, so times stay monotonic when the
        // wall clock changes.
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public final void send(EventTime eventTime, int eventFlag, ListenerEvent event) {
        // The event time is not passed on; listeners get only the flag and the event.
        listeners.send(eventFlag, event);
    }
}
