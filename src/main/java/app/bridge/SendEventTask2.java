/*
 * Runnable that adds timing and count deltas plus a flag to an event payload, then sends it
 * through the SDK helper reached via the tracker's host. It does nothing once AdManager2 reports
 * that it has been destroyed.
 */
package app.bridge;

import app.core.ComponentHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SendEventTask2 implements Runnable {
    public final HandlerHolder tracker;
    public final JSONObject payload;
    public final boolean flag;
    public final long elapsed;
    public final int count;

    public SendEventTask2(HandlerHolder tracker,
                          JSONObject payload, boolean flag, long elapsed, int count) {
        this.flag = flag;
        this.elapsed = elapsed;
        this.tracker = tracker;
        this.payload = payload;
        this.count = count;
    }

    @Override
    public final void run() {
        HandlerHolder handlerHolder = this.tracker;
        JSONObject payload = this.payload;
        boolean flag = this.flag;
        long elapsed = this.elapsed;
        int count = this.count;
        AdManager2 adManager = AdManager2.getInstance();
        boolean destroyed;
        // The destroyed flag is read while holding the manager's lock, to match other access that
        // synchronizes on the manager.
        synchronized (adManager) {
            destroyed = adManager.destroyed;
        }
        // Nothing is sent once the SDK has been shut down.
        if (destroyed) {
            return;
        }
        try {
            // A delta is written only when both the baseline and the current value are positive.
            // For example, startTime 1000 and elapsed 1750 add 750, while a zero startTime adds
            // nothing.
            if (handlerHolder.startTime > 0 && elapsed > 0) {
                payload.put(StringFog.decrypt("", ""), elapsed - handlerHolder.startTime);
            }
            if (handlerHolder.startCount > 0 && count > 0) {
                payload.put(StringFog.decrypt("", ""), count - handlerHolder.startCount);
            }
            payload.put(StringFog.decrypt("", ""), flag);
        } catch (Exception e) {
            String str = HandlerHolder.TAG;
            AdLog.logErrorDetailed(str, str, StringFog.decrypt("", ""), e, null, false);
        }
        ((AdManager2Fragment) ((CallContext) ((ComponentHolder) handlerHolder.host.delegate).context).owner).sdk2Helper.sdkHelper
                .sendEvent(StringFog.decrypt("", ""), payload, null, null);
    }
}
