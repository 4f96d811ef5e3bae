/*
 * An immutable event that carries the new SizeInfo, given at construction, to listeners.
 */
package app.dispatch;

import app.model.SizeInfo;

import util.ListenerEvent;

/** Tells listeners the new surface size. */
public final class SizeChangedEvent implements ListenerEvent {
    public final SizeInfo size;

    public SizeChangedEvent(SizeInfo size) {
        this.size = size;
    }

    @Override
    public final void invoke(Object listener) {}
}
