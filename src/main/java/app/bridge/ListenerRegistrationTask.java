/*
 * Task that adds the owning callback handler to the shared ActivityTracker's listener list,
 * holding the tracker's lock while it does.
 */
package app.bridge;

public final class ListenerRegistrationTask extends ErrorReportingTask {
    public final ClassLoaderTask host;

    public ListenerRegistrationTask(ClassLoaderTask host) {
        this.host = host;
    }

    @Override
    public final void execute2() {
        ActivityCallbackHandler handler = host.owner;
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            tracker.listeners.add(handler);
        }
    }
}
