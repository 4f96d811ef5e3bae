/*
 * Task that tells every ViewCallback registered on the AdManager reached through host.source.host
 * that the view is visible. It holds the manager's lock while it walks the callbacks list.
 */
package app.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewListenerNotifier
extends ErrorReportingTask {
    public final ViewTracker host;
    public final View view;

    public ViewListenerNotifier(ViewTracker host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void execute2() {
        AdManager manager = this.host.source.host;
        View view = this.view;
        AdManager adManager = AdManager.INSTANCE;
        // Holding the manager's lock keeps the list from changing during the loop for code that
        // also synchronizes on the manager; the callbacks run under this lock too.
        synchronized (manager) {
            ArrayList callbacks = manager.callbacks;
            // The size is read once, so the loop covers exactly the callbacks present when it
            // starts.
            int size = callbacks.size();
            int i = 0;
            while (i < size) {
                // Every element must be a ViewCallback, or the cast fails and the remaining
                // callbacks are skipped.
                Object callback = callbacks.get(i);
                i++;
                ((ViewCallback) callback).onViewVisible(view);
            }
        }
    }
}
