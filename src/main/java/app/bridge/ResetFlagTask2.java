/*
 * Task that refreshes the controller's network state receiver and then clears its connected flag,
 * so the flag reads false once the task is done.
 */
package app.bridge;

public final class ResetFlagTask2
extends ErrorReportingTask {
    public final AdController owner;

    public ResetFlagTask2(AdController owner) {
        this.owner = owner;
    }

    @Override
    public final void execute2() {
        AdController owner = this.owner;
        owner.stateReceiver.refresh();
        NetworkStateReceiver networkStateReceiver = owner.stateReceiver;
        // The flag is cleared under the receiver's own lock, after refresh has returned.
        synchronized (networkStateReceiver) {
            networkStateReceiver.connected = false;
        }
    }
}
