/*
 * An immutable analytics event that holds its time, the MonitorLock it was reported under and an
 * int type code, all set at construction.
 */
package app.dispatch;

import app.analytics.EventTime;

import util.ListenerEvent;

/** Analytics event carrying the lock it was reported under. */
public final class LockEvent implements ListenerEvent {
    public final EventTime eventTime;
    public final MonitorLock lock;
    public final int type;

    public LockEvent(EventTime eventTime, MonitorLock lock, int type) {
        this.eventTime = eventTime;
        this.lock = lock;
        this.type = type;
    }

    @Override
    public final void invoke(Object listener) {}
}
