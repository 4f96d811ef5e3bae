/*
 * Carries a view from the ViewTracker to the callbacks list of the AdManager behind the tracker's
 * source, calling onViewClicked on each callback in list order.
 */
package app.bridge;

import android.view.View;

import java.util.ArrayList;

/** Tells every registered view callback that a view appeared in the app's windows. */
public final class ViewAddNotifier extends ErrorReportingTask {
    public final ViewTracker host;
    public final View view;

    public ViewAddNotifier(ViewTracker host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void execute2() {
        AdManager manager = this.host.source.host;
        // The manager's monitor is held for the whole loop, and the size is read once before the
        // loop starts.
        synchronized (manager) {
            ArrayList callbacks = manager.callbacks;
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((ViewCallback) callbacks.get(i)).onViewClicked(this.view);
            }
        }
    }
}
