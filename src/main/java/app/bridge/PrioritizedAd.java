/*
 * Wraps a ScriptMessage so ads can be sorted and hashed. Equality and hashCode use only the
 * request id, while ordering uses the payload timestamp first and then its priority. The accessors
 * read single fields from the payload JSON, and missing numbers read as 0.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrioritizedAd implements Comparable {
    public final ScriptMessage data;

    public PrioritizedAd(ScriptMessage data) {
        this.data = data;
    }

    public final synchronized JSONObject getJson() {
        return data.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrioritizedAd prioritizedAd = (PrioritizedAd) obj;
        // Wrappers with the same request id are equal even if their payloads differ, which keeps
        // this consistent with hashCode.
        return data.requestId.equals(prioritizedAd.data.requestId);
    }

    @Override
    public final int hashCode() {
        return data.requestId.hashCode();
    }

    /**
     * A null payload adds nothing; otherwise JsonUtils.flatten copies its fields into the map down
     * to the given depth.
     */
    public final synchronized void collectInto(HashMap map, int depth) {
        JSONObject data = getJson();
        if (data != null) {
            JsonUtils.flatten(data, depth, map);
        }
    }

    public final long getPriority() {
        // optInt returns 0 for a missing or non-numeric field, and the value is widened to long.
        return getJson().optInt(StringFog.decrypt("", ""));
    }

    public final String getAdType() {
        return getJson().optString(StringFog.decrypt("", ""), null);
    }

    public final long getTimestamp() {
        return getJson().optLong(StringFog.decrypt("", ""));
    }

    /**
     * A failed put leaves the payload unchanged.
     */
    public final void setField(String value) {
        try {
            getJson().put(StringFog.decrypt("", ""), value);
        } catch (JSONException e) {
            // Suppress JSONException
        }
    }

    public final String toString() {
        return getJson().toString();
    }

    /**
     * Example: timestamps 5 and 5 with priorities 2 and 3 give -1; timestamps 7 and 5 give 1
     * whatever the priorities. Ads with equal timestamp and priority compare as 0 even when their
     * request ids differ.
     */
    @Override
    public final int compareTo(Object obj) {
        PrioritizedAd another = (PrioritizedAd) obj;
        long prioTimestamp = getJson().optLong(StringFog.decrypt("", ""));
        long otherTimestamp = another.getTimestamp();

        if (prioTimestamp < otherTimestamp) {
            return -1;
        }
        if (prioTimestamp == otherTimestamp) {
            long priority = getPriority();
            long otherPriority = another.getPriority();
            if (priority < otherPriority) {
                return -1;
            }
            if (priority == otherPriority) {
                return 0;
            }
        }

        return 1;
    }
}
