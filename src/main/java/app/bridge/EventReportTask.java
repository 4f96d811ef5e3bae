/*
 * Sends one ad event. Each registered JsonTransform may add fields to the payload, the meta
 * entries are then split into their own object, and the reporter's tracker sends payload and meta
 * with a ServiceContext for the ad.
 */
package app.bridge;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReportTask extends ErrorReportingTask {
    public final EventReporter owner;
    public final String adId;
    public final JSONObject payload;

    public EventReportTask(EventReporter owner, String adId, JSONObject payload) {
        super();
        this.owner = owner;
        this.adId = adId;
        this.payload = payload;
    }

    @Override
    public final void execute2() {
        JSONObject transformed;
        EventReporter reporter = this.owner;
        // Iterates over a copy, so listeners added or removed during a transform don't disturb the
        // loop; a HashSet copy gives no fixed order.
        Iterator iterator = new HashSet<>(reporter.listeners).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object listener = iterator.next();
            transformed = ((JsonTransform) listener).transform(this.adId, this.payload);
            if (transformed == null) {
                continue;
            }

            // Merges into the shared payload, so later transforms see fields added by earlier
            // ones.
            JsonUtils.merge(this.payload, transformed, false);
        }

        // Move the meta entries out of the payload into their own object
        JSONObject meta = new JSONObject();
        try {
            // remove returns null for an absent key, and JSONObject.put with a null value leaves
            // the name out, so a missing entry is left out of meta.
            meta.put(EventKeys.metaKey, this.payload.remove(EventKeys.metaKey));
            meta.put(EventKeys.extraMetaKey, this.payload.remove(EventKeys.extraMetaKey));
        }
        catch (JSONException e) {
        }

        reporter.tracker.sendCommand(this.adId, this.payload, meta, new ServiceContext(reporter, this.adId));
    }
}
