/*
 * Shuts down an AppConfig: sets busy under its lock, notifies the extra callback if one is set,
 * runs and then clears the listeners, and runs the observers.
 */
package app.bridge;

import java.util.ArrayList;

public final class DisposeTask extends ErrorReportingTask {
    public final AppConfig session;

    public DisposeTask(AppConfig session) {
        this.session = session;
    }

    @Override
    public final void execute2() {
        synchronized (session) {
            session.busy = true;
        }

        AdCallback2 callback = this.session.extraConfig;
        if (callback != null) {
            callback.onComplete();
        }

        // Callbacks run over a copy, so a callback that changes the list does not break the loop;
        // listeners are cleared afterwards, but observers are kept.
        for (Object delegate
                : new ArrayList<>(this.session.listeners)) {
            ((Callback) delegate).run();
        }
        this.session.listeners.clear();

        for (Object delegate
                : new ArrayList<>(this.session.observers)) {
            ((Callback) delegate).run();
        }
    }
}
