/*
 * Task that initializes a load context's listener with the context's app key, adapter key, this
 * task's key, config and extras. It does nothing once the listener is closed. If initialization
 * throws, it posts a load-failed notification for the key when a handler holder exists. It then
 * records the text of the innermost cause in the listener's failures map under the adapter key,
 * and logs the error.
 */
package app.bridge;

import app.support.ValueHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ErrorReportTask extends ErrorReportingTask {
    public final LoadContext owner;
    public final String key;

    public ErrorReportTask(LoadContext owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void execute2() {
        LoadContext loadContext = this.owner;
        if (loadContext.listener.closed.get()) {
            return;
        }
        AdLog.logDebugRemote(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.key);
        try {
            AdListener2 listener = loadContext.listener;
            String appKey = loadContext.appKey;
            String adapterKey = loadContext.adapterKey;
            String key = this.key;
            HashMap config = loadContext.config;
            HashMap extras = loadContext.extras;
            listener.initialize(appKey, adapterKey, key, config, extras);
        } catch (Throwable error) {
            ValueHolder handlerHolder = this.owner.listener.handlerHolder;
            if (handlerHolder != null) {
                NotifyTask task = new NotifyTask(handlerHolder, this.key, Listener.LOAD_FAILED);
                TaskRunner2.execute(task);
            }
            AdListener2 listener2 = this.owner.listener;
            HashMap map;
            // Only the read of the failures map reference is locked; the put below runs after the
            // lock is released.
            synchronized (listener2) {
                map = listener2.failures;
            }
            String adapterKey = this.owner.adapterKey;
            Throwable rootCause = error;
            // Walks to the deepest cause, so a RuntimeException wrapping an IOException stores the
            // IOException's text.
            while (rootCause.getCause() != null) {
                rootCause = rootCause.getCause();
            }
            map.put(adapterKey, rootCause.toString());
            BridgeBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.key, error, true, true, true);
        }
    }
}
