package app.dispatch;

/** A state change sent from the playback thread, with how many operations it acknowledges. */
public final class StateUpdate {
    public Object state;
    public int ackCount;
    public boolean hasReason;
    public int reason;
}
