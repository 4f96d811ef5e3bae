package app.bridge;

/**
 * Reads the value stored under a key of an encrypted context on the thread it is posted to,
 * and keeps it for the context it was asked for.
 */
public final class PostedCall extends ErrorReportingTask {
    public final CallContext store;
    public final String key;
    public final CallContext requester;
    public volatile String value;

    public PostedCall(CallContext store, String key, CallContext requester) {
        this.store = store;
        this.key = key;
        this.requester = requester;
    }

    @Override
    public final void execute2() {
        this.value = this.store.getString(this.key);
    }
}
