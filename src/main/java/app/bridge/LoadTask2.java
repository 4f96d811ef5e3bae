/*
 * Starts the handling of one placement along one of two paths. If the manager settings hold an
 * AdRule for the placement that matches the listener's filter key, it records an empty JSON event
 * entry for the placement and schedules an ActivityInitTask after a delay taken from the settings.
 * Otherwise it hands the context, ad key and adapter list to an AdLoadTask on a background thread,
 * with a LoadCallback built around this task. cacheMap and stateCheck are not read here; they
 * travel with this task into ActivityInitTask and LoadCallback.
 */
package app.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class LoadTask2 extends ErrorReportingTask {
    public final AdListener2 listener;
    public final String placement;
    public final Context context;
    public final String adKey;
    public final List adapters;
    public final LinkedHashMap cacheMap;
    public final AdStateCheckTask stateCheck;

    public LoadTask2(
            AdListener2 listener,
            String placement,
            Context context,
            String adKey,
            List adapters,
            LinkedHashMap cacheMap,
            AdStateCheckTask stateCheck
    ) {
        this.listener = listener;
        this.placement = placement;
        this.context = context;
        this.adKey = adKey;
        this.adapters = adapters;
        this.cacheMap = cacheMap;
        this.stateCheck = stateCheck;
    }

    @Override
    public final void execute2() {
        ManagerSettings config = ManagerBase.getInstance();
        String placement = this.placement;
        AdListener2 fallbackListener = this.listener;
        Map configMap = config.getAdapterConfigs();
        AdRule fallbackAdRule = (AdRule) configMap.get(placement);

        // A placement with no rule always takes the load path.
        boolean shouldUseFallback = fallbackAdRule != null && fallbackAdRule.matches(fallbackListener.filterKey);
        if (shouldUseFallback) {
            JSONObject emptyMap = new JSONObject();
            // The same JSONObject instance is filled by populate and then stored in the map, so
            // later writes through the map change the object populate filled.
            fallbackListener.populate(placement, emptyMap);

            HashMap events;
            // Only the read of the field is locked; the put on the returned map happens outside
            // the listener's monitor.
            synchronized (fallbackListener) {
                events = fallbackListener.events;
            }
            events.put(placement, emptyMap);

            ActivityInitTask task = new ActivityInitTask(this);
            // This path does not start AdLoadTask itself; the delayed ActivityInitTask receives
            // this task instead.
            Dispatcher.postDelayed(task, ManagerBase.getInstance().getMaxCount());
        } else {
            Context context = this.context;
            String adKey = this.adKey;
            String placementCopy1 = this.placement;
            List adapters = this.adapters;
            LoadCallback adInfo = new LoadCallback(this);

            AdLoadTask samTask = new AdLoadTask(fallbackListener, placementCopy1, context, adKey, adapters, adInfo);
            Dispatcher.runInBackground(samTask);
        }
    }
}
