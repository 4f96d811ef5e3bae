package app.bridge;

public final class DeferredListenerTask extends ErrorReportingTask {
    /**
     * The {@link AppConfig} state where this listener is to be registered.
     */
    public final AppConfig session;

    /**
     * The {@link AdCallback2} listener.
     */
    public final AdCallback2 callback;

    /**
     * Constructs a deferred listener registration task.
     *
     * @param session The {@link AppConfig} to register the listener in.
     * @param callback The {@link AdCallback2} to register.
     */
    public DeferredListenerTask(AppConfig session, AdCallback2 callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        session.extraConfig = callback;
        boolean isInvalid;
        synchronized (session) {
            isInvalid = session.busy;
        }
        if (isInvalid) {
            callback.onComplete();
        }
    }
}
