/*
 * Task that starts loading one ad network instance. When an ad unit id is present, it builds a
 * SessionTracker from that id, the host's app key, event reporter and call dispatcher, and hands
 * it to an AdLoadTask. Without an id, it runs the callback straight away. If execution throws,
 * reportError may send a load-failed event, reports the error and still runs the callback. On
 * every shown path, the callback is therefore either run here or handed on.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.listener.ListenerHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class LoadAdTask extends ErrorReportingTask {

    public final AdListener2 host;
    public final Context context;
    public final String adUnitId;
    public final BridgeBase2 adapter;
    public final String adUnitName;
    public final String instanceName;
    public final ClassInfoProvider networkAdapter;
    /**
     * Completion task that is passed to AdLoadTask or run directly, so the caller's next step
     * always follows.
     */
    public final RunOnceTask callback;

    public LoadAdTask(AdListener2 host, Context context, String adUnitId, BridgeBase2 adapter, String adUnitName, String instanceName, ClassInfoProvider networkAdapter, RunOnceTask callback) {
        this.host = host;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.adUnitName = adUnitName;
        this.instanceName = instanceName;
        this.networkAdapter = networkAdapter;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        String str = adUnitId;
        SessionTracker adInstance;
        // An empty or null id skips tracker creation and leads to the callback alone.
        if (TextUtils.isEmpty(str)) {
            adInstance = null;
        } else {
            Config config = new Config(str, host.appKey);
            EventReporter eventReporter = host.eventReporter;
            CallDispatcher callDispatcher = host.callDispatcher;
            Context appContext = context;
            adInstance = new SessionTracker(appContext, config, eventReporter, callDispatcher, adapter);
        }
        if (adInstance != null) {
            TaskRunner2.execute(new AdLoadTask(host, adInstance, networkAdapter, instanceName, true, callback, adUnitName, adapter));
            return;
        }
        TaskRunner2.execute(callback);
    }

    @Override
    public final void reportError(Throwable exception) {
        ListenerHolder listenerHolder = host.listenerHolder;
        if (listenerHolder != null) {
            ArrayList adapters;
            // Reads the host's adapters list while holding the host's monitor.
            synchronized (host) {
                adapters = host.adapters;
            }
            // A load-failed event is posted only when this network adapter is not already among
            // the host's adapters.
            if (!adapters.contains(networkAdapter)) {
                String instance = instanceName;
                Listener value = Listener.LOAD_FAILED;
                TaskRunner2.post(new ListenerEventTask(listenerHolder, instance, value));
            }
        }
        SdkUtils.report(StringFog.decrypt("", ""), StringFog.decrypt("", "") + instanceName, exception, true, true, false);
        // Runs the callback after a failure too, so the chain of tasks continues.
        TaskRunner2.execute(callback);
    }
}
