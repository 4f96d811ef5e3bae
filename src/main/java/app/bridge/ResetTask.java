/*
 * Marks the controller's network receiver as disconnected, then tells its listeners.
 */
package app.bridge;

public final class ResetTask extends ErrorReportingTask {
    public final AdController manager;

    public ResetTask(AdController manager) {
        this.manager = manager;
    }

    @Override
    public final void perform() {
        NetworkStateReceiver receiver = this.manager.networkReceiver;
        String tag = NetworkStateReceiver.TAG;
        // The flag is written while holding the receiver's monitor, and listeners are notified
        // only after that lock is released.
        synchronized (receiver) {
            receiver.connected = false;
        }

        this.manager.networkReceiver.notifyListeners();
    }
}
