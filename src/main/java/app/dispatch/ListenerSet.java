/*
 * Keeps an ordered list of listeners and passes each event to every one of them through the
 * event's invoke method. Once release() has run, the set stays empty: later add() calls are
 * ignored and send() returns at once.
 */
package app.dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

import util.ListenerEvent;

/** Player listeners; send() hands each listener the event, release() drops them all. */
public final class ListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public final void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public final void send(int eventFlag, ListenerEvent event) {
        if (released) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed during
        // dispatch does not change this loop.
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public final void release() {
        listeners.clear();
        released = true;
    }
}
