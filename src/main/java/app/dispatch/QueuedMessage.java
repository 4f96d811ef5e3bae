package app.dispatch;

/** A message for a handler on another thread; markProcessed records that it was delivered. */
public final class QueuedMessage {
    public final MessageHandler handler;
    public final int type;
    public final Object payload;
    public boolean processed;
    public boolean delivered;

    public QueuedMessage(MessageHandler handler, int type, Object payload) {
        this.handler = handler;
        this.type = type;
        this.payload = payload;
    }

    public final synchronized void markProcessed(boolean wasDelivered) {
        this.delivered |= wasDelivered;
        this.processed = true;
        notifyAll();
    }
}
