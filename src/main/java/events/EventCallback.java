package events;

import util.ListenerEvent;

/** An analytics event without data; type tells which. */
public final class EventCallback implements ListenerEvent {
    public final int type;

    public EventCallback(int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object listener) {}
}
