/*
 * Describes the HyBid SDK to the bridge: loadClass returns the HyBid class, while the name,
 * identifier and NetworkAdapter specifier are each built from StringFog.decrypt results.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapterConfig extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return HyBid.class;
    }

    @Override
    public final String getIdentifier() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new NetworkAdapter(StringFog.decrypt("", ""));
    }
}
