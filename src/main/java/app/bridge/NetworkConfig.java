package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

/**
 * Event-sending section of the remote configuration: the events not to send and the endpoint value.
 */
public final class NetworkConfig extends com.google.android.gms.internal.ads.xr {
    /** Value used when the configuration names none. */
    public final String defaultValue = StringFog.decrypt("", "");

    public NetworkConfig(AdRequestConfig requestConfig) {
        this.b = requestConfig;
    }

    /** Names of the events the configuration blocks. */
    public final synchronized List getBlockedEvents() {
        return JsonUtils.toList(getConfig().optJSONArray(StringFog.decrypt("", "")));
    }

    /** Most events sent in one batch. */
    public final synchronized int getLimit() {
        return getConfig().optInt(StringFog.decrypt("", ""), 100);
    }

    /** The configured value, or the default. */
    public final synchronized String resolveValue() {
        return getConfig().optString(StringFog.decrypt("", ""), this.defaultValue);
    }
}
