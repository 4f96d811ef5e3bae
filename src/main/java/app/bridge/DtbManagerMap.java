/*
 * Map of DTBFetchManager instances that reports each put to its owner before storing the entry.
 * provide returns the map itself. Each put dispatches an event carrying the key and the manager,
 * together with the stored call context, and then stores the entry through HashMap.
 */
package app.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DtbManagerMap extends HashMap<String, DTBFetchManager> implements DataProvider {
    public final CallContext cache;
    public final BridgeOwner owner;

    public DtbManagerMap(BridgeOwner owner, HashMap<String, DTBFetchManager> hashMap, CallContext callContext) {
        super(hashMap);
        this.owner = owner;
        this.cache = callContext;
    }

    @Override
    public final Object provide() {
        return this;
    }

    @Override
    public final DTBFetchManager put(String str, DTBFetchManager dTBFetchManager) {
        this.owner.dispatchEvent(this, this.cache, StringFog.decrypt("", ""), new Object[]{str, dTBFetchManager});
        return (DTBFetchManager) super.put(str, dTBFetchManager);
    }
}
