/*
 * Shifts timestamps in outgoing JSON events by either a server offset or a client offset.
 * tryAdjust is the entry point and acts only when enabled is non-null and the event has neither of
 * two marker keys. applyOffset then picks the offset kind, writes the shifted timestamp and the
 * offset used, and passes the same choice to the helpers that shift one top-level field and one
 * field of a nested object. The offsets, base times and enabled flag are public fields with no
 * setter in this class.
 */
package app.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeOffsetAdjuster {
    public static final String TAG = StringFog.decrypt("", "");
    public final int version;
    public long serverOffset;
    public long clientOffset;
    /**
     * Null means unknown; while it is null, tryAdjust leaves events untouched.
     */
    public Boolean enabled = null;
    public long baseServerTime;
    public long baseLocalTime;

    public TimeOffsetAdjuster(int version) {
        this.version = version;

        // Posts an InitCallback for this instance, wrapped in a ConfigReadyCallback; it is skipped
        // if ManagerBase has no main handler.
        AppConfig dispatcher = ManagerBase.getInstance();
        InitCallback callback = new InitCallback(this, 0);
        Handler handler = dispatcher.mainHandler;
        if (handler != null) {
            handler.post(new ConfigReadyCallback(dispatcher, callback));
        }
    }

    public final void applyOffset(JSONObject json) {
        try {
            long
                    normal;
            boolean serverBased;
            // Use the client offset only when the version differs and the time bases drifted apart
            if (json.optInt(StringFog.decrypt("", ""), 1) != this.version
                    && Math.abs(this.baseServerTime - this.baseLocalTime
                    - (json.optLong(StringFog.decrypt("", "")) - json.optLong(StringFog.decrypt("", "")))) > 10L) {
                // A missing version key counts as 1. Example: base times of 1000 and 990 give a
                // gap of 10. If the event's two times differ by 25, the drift is 15, which is over
                // 10, so with a version mismatch this client branch runs. A drift of 10 or less,
                // or a matching version, takes the server branch.
                normal = json.optLong(StringFog.decrypt("", "")) + this.clientOffset;
                json.put(StringFog.decrypt("", ""), this.clientOffset);
                serverBased = false;
            } else {
                normal = json.optLong(StringFog.decrypt("", "")) + this.serverOffset;
                json.put(StringFog.decrypt("", ""), this.serverOffset);
                serverBased = true;
            }

            // The shifted time overwrites EventKeys.TIMESTAMP, and the offset that was applied is
            // stored in its own field.
            json.put(EventKeys.TIMESTAMP, normal);
            // Unboxes enabled, so it depends on the non-null check that tryAdjust performs before
            // calling in.
            if (!this.enabled) {
                json.put(StringFog.decrypt("", ""), false);
            }

            this.addOffsetToField(json, serverBased);
            this.adjustSubObject(json, serverBased);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Shifts one top-level field by the offset kind applyOffset chose, but only if that field
     * exists; a failed put is ignored.
     */
    public final void addOffsetToField(JSONObject json, boolean serverBased) {
        if (json.has(StringFog.decrypt("", ""))) {
            long
                    updated = serverBased ? json.optLong(StringFog.decrypt("", "")) + this.serverOffset : json.optLong(StringFog.decrypt("", "")) + this.clientOffset;

            try {
                json.put(StringFog.decrypt("", ""),  updated);
            } catch (JSONException ignored) {
            }

        }
    }

    /**
     * Shifts a field of a nested object only when its value is positive. A missing field reads as
     * 0 and is therefore left absent rather than set to the bare offset.
     */
    public final void adjustSubObject(JSONObject json, boolean serverBased) {
        try {
            JSONObject sub = json.optJSONObject(StringFog.decrypt("", ""));
            if (sub != null) {
                Long newValue = null;
                if (serverBased) {
                    long buyerTimestamp = sub.optLong(StringFog.decrypt("", ""));
                    if (buyerTimestamp > 0L) {
                        newValue = buyerTimestamp + this.serverOffset;
                    }
                } else {
                    long buyerTimestamp = sub.optLong(StringFog.decrypt("", ""));
                    if (buyerTimestamp > 0L) {
                        newValue = buyerTimestamp + this.clientOffset;
                    }
                }

                if (newValue != null) {
                    sub.put(StringFog.decrypt("", ""), newValue);
                }

            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns true whenever applyOffset is reached and no exception escapes. JSON errors are
     * swallowed inside applyOffset, so they still count as success here.
     */
    public final boolean tryAdjust(JSONObject json) {
        if (!json.has(StringFog.decrypt("", "")) && !json.has(StringFog.decrypt("", "")) && this.enabled != null) {
            try {
                this.applyOffset(json);
                return true;
            } catch (Exception e) {
                BridgeBase.logError(TAG, StringFog.decrypt("", ""), e, false);
                return false;
            }
        } else {
            return false;
        }
    }


}
