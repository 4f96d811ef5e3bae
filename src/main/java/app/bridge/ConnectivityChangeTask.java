/*
 * Rechecks connectivity through the NetworkStateReceiver when a connectivity broadcast is handled,
 * stores the result on the receiver, and notifies its listeners only when the device is connected.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;

public final class ConnectivityChangeTask extends ErrorReportingTask {
    public final NetworkStateReceiver receiver;
    public final Intent intent;
    public final Context context;

    public ConnectivityChangeTask(NetworkStateReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute2() {
        NetworkStateReceiver receiver = this.receiver;
        boolean connected = NetworkStateReceiver.isNetworkConnected(receiver, this.context);
        // The flag is stored on every run, but listeners hear only about a connected state; a
        // disconnect just updates the flag.
        NetworkStateReceiver.setConnected(receiver, connected);
        if (connected) {
            receiver.notifyListeners();
        }
    }
}
