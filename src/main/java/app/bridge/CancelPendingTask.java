/*
 * Marks the controller's network receiver as connected, then dismisses every listener registered
 * on it. The listeners are copied while holding the receiver's lock and dismissed after releasing
 * it.
 */
package app.bridge;

import java.util.HashSet;
import java.util.Iterator;

public final class CancelPendingTask extends ErrorReportingTask {
    public final AdController controller;

    public CancelPendingTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void execute2() {
        NetworkStateReceiver.setConnected(this.controller.networkReceiver, true);
        HashSet hashSet = new HashSet();
        NetworkStateReceiver networkStateReceiver = this.controller.networkReceiver;
        // Copying under the lock lets dismiss run without holding it, so a listener that
        // unregisters itself does not disturb the iteration.
        synchronized (networkStateReceiver) {
            Iterator<Dismissible> it = networkStateReceiver.listeners.iterator();
            while (it.hasNext()) {
                hashSet.add(it.next());
            }
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            ((Dismissible) it2.next()).dismiss();
        }
    }
}
