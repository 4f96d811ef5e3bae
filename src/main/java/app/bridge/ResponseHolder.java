/*
 * Holder for pending items, a network config, an ad request and a retry count; its static block
 * calls StringFog.decrypt once at class initialization and discards the result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class ResponseHolder {
    public List pendingItems;

    public app.installation.InstallationStore networkConfig;

    public app.holder.TypedHolder adRequest;

    public int retryCount;

    static {
        StringFog.decrypt("", "");
    }
}
