/*
 * Builds an AdConfig from a settings JSON object using opt lookups, so a missing or wrongly typed
 * key yields the written default instead of throwing.
 */
package u8;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.AdHub;
import config.AdConfig;
import config.ConfigParser;
import features.FeatureFlags;
import session.SessionSettings;

// Reads settings of an unknown version: every value falls back to its default.
public final class d_2 implements ConfigParser {
    @Override
    public final AdConfig parse(AdHub adHub, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // A missing session block becomes an empty object so the lookup below falls back to 8.
        JSONObject session = json.optJSONObject("session");
        if (session == null) {
            session = new JSONObject();
        }
        // The second limit is always 7, whatever the JSON holds.
        SessionSettings sessionSettings = new SessionSettings(session.optInt("max_custom_exception_events", 8), 7);
        // Same fallback as the session block: with no features object the flags become true,
        // false, false.
        JSONObject features = json.optJSONObject("features");
        if (features == null) {
            features = new JSONObject();
        }
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at is used as is; otherwise expiry is now plus cache_duration
        // seconds, so the default 3600 gives now + 3,600,000 ms.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : (cacheDuration * 1000L) + System.currentTimeMillis();
        return new AdConfig(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }
}
