/*
 * Task run for an InitTask that first checks the loader's handler holder. If one is set, it marks
 * the holder active and completes it with false, but only when none of the registered handler
 * entries is still in progress, waiting or idle. It then asks the ManagerBase singleton whether it
 * is ready, while holding the loader's lock. If it is ready, it passes the loader to
 * AdListener2.handleReady outside that lock.
 */
package app.bridge;

import app.support.ValueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class AdStateCheckTask extends ErrorReportingTask {
    public final InitTask owner;

    public AdStateCheckTask(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public void execute2() {
        HandlerHolder holder;
        boolean load;
        AdListener2 listener = this.owner.loader;
        ValueHolder handlerHolder = listener.handlerHolder;
        if (handlerHolder != null && (holder = (HandlerHolder) handlerHolder.value) != null) {
            holder.active = true;
            ValueHolder wrapper = (ValueHolder) holder.owner.handlers;
            HashMap map = (HashMap) wrapper.data;
            // A null or empty map gives an empty list, so the loop below completes the holder at
            // once.
            ArrayList entries = (map == null || map.isEmpty()) ? new ArrayList() : new ArrayList(map.values());
            Iterator it = entries.iterator();
            // Only complete when no entry is still in one of the pending states.
            while (true) {
                if (it.hasNext()) {
                    Object obj = it.next();
                    HandlerEntry entry = (HandlerEntry) obj;
                    if (entry.status == Handler2.IN_PROGRESS || entry.status == Handler2.WAITING || entry.status == Handler2.IDLE) {
                        break;
                    }
                } else {
                    holder.complete(false);
                    break;
                }
            }
        }
        synchronized (this.owner.loader) {
            ManagerBase managerBase = ManagerBase.getInstance();
            load = managerBase.isReady();
        }
        if (load) {
            AdListener2.handleReady(this.owner.loader);
        }
    }
}
