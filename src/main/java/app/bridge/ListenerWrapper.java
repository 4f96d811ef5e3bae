package app.bridge;

/** Base of the wrappers that stand in for a view's or a player's own listener and pass each call on to it. */
public abstract class ListenerWrapper {
    public final Object value;

    public ListenerWrapper(Object value) {
        this.value = value;
    }
}
