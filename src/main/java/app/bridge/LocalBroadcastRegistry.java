/*
 * Process-wide registry of broadcast receivers, indexed both by receiver, holding its filters, and
 * by action, holding its receivers. Unregistering a receiver removes it from both indexes. pause
 * clears the enabled flag and unregisters every receiver, while resume only sets the flag again
 * and restores none of them.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LocalBroadcastRegistry {

    public final HashMap receiversByRegistration = new HashMap();
    public final HashMap receiversByAction = new HashMap();
    public final ArrayList filters = new ArrayList();
    public boolean enabled = true;
    public static LocalBroadcastRegistry instance;
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final Object instanceLock = new Object();
    public final Context appContext;

    public LocalBroadcastRegistry(Context context) {
        this.appContext = context;
        new androidx.localbroadcastmanager.content.a_2(this, context.getMainLooper(), 6);
    }

    public static LocalBroadcastRegistry getInstance(Context context) {
        Object instanceLock = LocalBroadcastRegistry.instanceLock;
        synchronized(instanceLock) {
            // The check runs inside the lock, so concurrent first calls create only one instance,
            // and later calls return it whatever context they pass.
            if (instance == null) {
                // The application context is stored instead of the caller's, so the singleton
                // keeps no shorter-lived context, such as an activity, reachable.
                instance = new LocalBroadcastRegistry(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final void unregisterAll() {
        synchronized(this.receiversByRegistration) {
            // The keys are copied first because unregisterReceiver removes from this same map,
            // which would break a live iterator.
            Iterator iterator = new HashMap(this.receiversByRegistration).keySet().iterator();

            while(iterator.hasNext()) {
                BroadcastReceiver receiver = (BroadcastReceiver) iterator.next();
                this.unregisterReceiver(receiver);
            }
        }
    }

    // Disables the registry and unregisters every receiver
    public final synchronized void pause() {
        this.enabled = false;
        this.unregisterAll();
    }

    // Enables the registry again
    public final synchronized void resume() {

        this.enabled = true;

    }

    // Unregister
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized(this.receiversByRegistration) {

            // For a receiver that is not registered this gives null, and the call does nothing.
            ArrayList filtersForReceiver = (ArrayList) this.receiversByRegistration.remove(receiver);
            if (filtersForReceiver != null) {

                for(int i = 0; i < filtersForReceiver.size(); ++i) {

                    IntentFilter filter = (IntentFilter) filtersForReceiver.get(i);

                    for(int actionIndex = 0; actionIndex < filter.countActions(); ++actionIndex) {

                        String action = filter.getAction(actionIndex);

                        ArrayList recs = (ArrayList) this.receiversByAction.get(action);

                        if (recs != null) {

                            // Drops every copy of the receiver, so an action list [R, S, R]
                            // becomes [S]. An emptied list is removed, so only actions that still
                            // have receivers stay as keys.
                            recs.removeAll(java.util.Collections.singleton(receiver));

                            if (recs.size() <= 0) {

                                this.receiversByAction.remove(action);

                            }

                        }

                    }

                }

            }

        }

    }

}
