/*
 * Runs SDK initialization on behalf of a config, unless the config is disabled or its listener has
 * been destroyed. It first copies two manager flags into static switches that tokenizer classes
 * read. If the listener is not yet initialized, it builds a map from each registered adapter name
 * to the adapter classes that are actually present. It then hands that map to the listener
 * together with a completion task. If the listener is already initialized, the completion task is
 * posted directly instead.
 */
package app.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SdkInitTask2 extends ErrorReportingTask {

    public final SdkConfig config;

    public SdkInitTask2(SdkConfig config) {
        this.config = config;
    }

    @Override
    public final void execute2() {
        // A disabled config skips everything, including posting the completion task.
        if (!config.enabled) {
            return;
        }
        AdListener2 adListener = config.manager.listener;
        Context context = config.context;
        HandlerPostTask postTask = new HandlerPostTask(this);

        // A destroyed listener also causes no work and no callback.
        if (adListener.destroyed.get()) {
        } else {
            // These flags must be set before any SymbolCache is built, because the constructor
            // copies globalEnabled only once.
            SymbolCache.globalEnabled = ManagerBase.getInstance().isRetained();
            ExpressionTokenizer.useCache = ManagerBase.getInstance().isCacheOnly();
            boolean initDone;
            // The flag is read under the listener's own lock; the decision below then acts on that
            // snapshot.
            synchronized (adListener) {
                initDone = adListener.initialized;
            }
            if (!initDone) {
                String tag = AdapterClassRegistry.KEY;
                Map<String, List<ClassInfoProvider>> adapters = AdapterClassRegistry.ADAPTER_REGISTRY;
                // The names are copied first, and a LinkedHashMap is used, so the filtered map
                // follows the registry's key order.
                List<String> names = new ArrayList<>(adapters.keySet());
                Map<String, List<ClassInfoProvider>> filtered = new LinkedHashMap<>();
                for (String name : names) {
                    List<ClassInfoProvider> list = adapters.get(name);
                    // Names mapped to null are left out entirely. A name whose classes are all
                    // missing still gets an empty list.
                    if (list != null) {
                        List<ClassInfoProvider> present = new ArrayList<>();
                        for (ClassInfoProvider info : list) {
                            if (AdapterClassRegistry.isClassAvailable(info)) {
                                present.add(info);
                            }
                        }
                        filtered.put(name, present);
                    }
                }
                adListener.initialize(context, postTask, filtered);
            } else {
                TaskRunner2.post(new RunnableTask2(postTask));
            }
        }
    }
}
