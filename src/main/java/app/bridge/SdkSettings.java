package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * SDK section of the remote configuration.
 */
public final class SdkSettings extends com.google.android.gms.internal.ads.xr {
    /** Value used when the configuration names none. */
    public final String defaultValue = StringFog.decrypt("", "");

    public SdkSettings(AdRequestConfig requestConfig) {
        this.b = requestConfig;
    }
}
