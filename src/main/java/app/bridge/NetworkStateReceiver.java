/*
 * Tracks connectivity for the app and notifies registered listeners. The constructor registers
 * this receiver on the application context for one intent action. Each broadcast is passed to
 * Dispatcher as a ConnectivityChangeTask instead of being handled inline. The connected flag and
 * the listener set share the receiver's monitor: setConnected and isConnected lock it, and
 * notifyListeners copies the set under the lock and then calls dismiss on each listener outside
 * it.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

public final class NetworkStateReceiver extends BroadcastReceiver {
    public static final String TAG = StringFog.decrypt("", "");
    public final Context appContext;
    public boolean connected = false;
    public final HashSet listeners = new HashSet();

    public NetworkStateReceiver(Context context) {
        // Keeps the application context, so the registration is not tied to whatever context was
        // passed in.
        this.appContext = context.getApplicationContext();
        String str = TAG;
        AdLog.logDebugSimple(str, StringFog.decrypt("", ""));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.decrypt("", ""));
        this.appContext.registerReceiver(this, intentFilter);
    }

    public static void setConnected(NetworkStateReceiver receiver, boolean connected) {
        synchronized (receiver) {
            receiver.connected = connected;
        }
    }

    /**
     * Leaves the receiver's state untouched; a null context counts as disconnected, and so does
     * having no active network.
     */
    public static boolean isNetworkConnected(NetworkStateReceiver receiver, Context context) {
        NetworkInfo activeNetworkInfo;
        if (context != null) {
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""))).getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            String message = StringFog.decrypt("", "") + activeNetworkInfo.getTypeName() + StringFog.decrypt("", "");
            AdLog.logDebugSimple(TAG, message);
            return true;
        }
        return false;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(final Context context, final Intent intent) {
        Dispatcher.post(new ConnectivityChangeTask(this, intent, context));
    }

    public final boolean isConnected() {
        boolean z;
        synchronized (this) {
            z = this.connected;
        }
        return z;
    }

    public final void notifyListeners() {
        HashSet hashSet;
        synchronized (this) {
            hashSet = new HashSet(this.listeners);
        }
        // Iterating the copy means a dismiss call that changes listeners cannot break the loop.
        for (Dismissible listener : (HashSet<Dismissible>) hashSet) {
            listener.dismiss();
        }
    }
}
