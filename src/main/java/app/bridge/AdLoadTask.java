/*
 * Runs one named load: asks the listener to load each item in turn, all reporting through one
 * shared single-fire callback. Any throwable stops the loop. It then posts a FAILED status to the
 * listener's observer when there is one, records the root cause's text under the key in the
 * listener's loadErrors map, and reports the full error.
 */
package app.bridge;

import android.content.Context;

import app.support.LoadObserver;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoadTask extends ErrorReportingTask {
    public final AdListener2 listener;
    public final String name;
    public final Context context;
    public final String key;
    public final List items;
    public final LoadCallback callback;

    public AdLoadTask(AdListener2 listener, String name, Context context, String key, List items, LoadCallback callback) {
        this.listener = listener;
        this.name = name;
        this.context = context;
        this.key = key;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        Logger.info(StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + this.name);
        try {
            AdListener2 adListener2 = this.listener;
            Context context = this.context;
            String key = this.key;
            String name = this.name;
            List list = this.items;
            LoadCallback loadCallback = this.callback;
            // One flag and one wrapper are shared by every item's load call, so all items report
            // through the same callback state instead of each getting its own.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            SingleFireCallback singleFireCallback = new SingleFireCallback(atomicBoolean, loadCallback);
            // The raw list is cast element by element. A non-ClassInfoProvider entry throws
            // ClassCastException, which lands in the catch below.
            for (ClassInfoProvider classInfoProvider : (List<ClassInfoProvider>) list) {
                adListener2.load(context, key, name, classInfoProvider, singleFireCallback);
            }
        } catch (Throwable th) {
            // The observer is optional. Without one, no failure status is posted, but the error is
            // still recorded and reported.
            LoadObserver observer = this.listener.observer;
            if (observer != null) {
                TaskRunner2.submit(new NetworkStatusTask(observer, this.name, Listener.FAILED));
            }
            AdListener2 adListener2 = this.listener;
            HashMap loadErrors;
            synchronized (adListener2) {
                loadErrors = adListener2.loadErrors;
            }
            // Walks to the deepest cause, e.g. a RuntimeException wrapping an IOException records
            // the IOException's text. A later failure for the same key overwrites the entry.
            Throwable rootCause = th;
            while (rootCause.getCause() != null) {
                rootCause = rootCause.getCause();
            }
            loadErrors.put(this.key, rootCause.toString());
            SdkUtils.reportError(StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + this.name, th, true,
                    true, false);
        }
    }
}
