/*
 * Stamps events with a boot-relative clock and forwards each event, with its flag, to one shared
 * listener set.
 */
package events;

import android.os.SystemClock;

import app.analytics.EventTime;
import app.dispatch.ListenerSet;

import util.ListenerEvent;

/** Sends analytics events to its listeners. */
public final class EventDispatcher {
    public final ListenerSet listeners = new ListenerSet();

    public final EventTime currentEvent() {
        // This clock counts time since boot, including sleep, so wall-clock changes don't affect
        // it.
        return new EventTime(SystemClock.elapsedRealtime(), null);
    }

    public final void dispatch(EventTime eventTime, int eventFlag, ListenerEvent event) {
        listeners.send(eventFlag, event);
    }
}
