/*
 * Singleton whose callback list sets the collector's lifetime: going from empty to one callback
 * schedules it with FrameScheduler, going back to empty posts a RemoveListenerTask through
 * Dispatcher. The four alias methods forward to register and unregister.
 */
package app.bridge;

import java.util.ArrayList;

/**
 * Keeps the view callbacks and the views seen in the app's windows. While a callback is
 * registered, a ViewCollector runs once per frame and reports views that appear or go away.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList trackedViews = new ArrayList();
    public final ViewCollector collector = new ViewCollector(this);

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public final void register(ViewCallback callback) {
        boolean first;
        // The check and add run under the lock; scheduling runs outside it, using the flag taken
        // inside.
        synchronized (this) {
            // A duplicate callback returns without scheduling the collector again.
            if (this.callbacks.contains(callback)) {
                return;
            }
            first = this.callbacks.isEmpty();
            this.callbacks.add(callback);
        }
        if (first) {
            FrameScheduler.schedule(this.collector);
        }
    }

    public final void unregister(ViewCallback callback) {
        boolean last;
        synchronized (this) {
            // An unknown callback returns early, so it posts no removal.
            if (!this.callbacks.remove(callback)) {
                return;
            }
            last = this.callbacks.isEmpty();
        }
        if (last) {
            // Removal is posted, not done here; the task gets the frame scheduler instance and
            // this collector.
            Dispatcher.post(new RemoveListenerTask(FrameScheduler.getInstance(), this.collector));
        }
    }

    public final void registerListener(ViewCallback callback) {
        register(callback);
    }

    public final void unregisterListener(ViewCallback callback) {
        unregister(callback);
    }

    public final void addListener(ViewCallback callback) {
        register(callback);
    }

    public final void removeListener(ViewCallback callback) {
        unregister(callback);
    }
}
