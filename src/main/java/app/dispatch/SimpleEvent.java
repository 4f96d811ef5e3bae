package app.dispatch;

import util.ListenerEvent;

/** Analytics event without data; type tells which. */
public final class SimpleEvent implements ListenerEvent {
    public final int type;

    public SimpleEvent(int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object listener) {}
}
