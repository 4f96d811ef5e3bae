/*
 * Describes the FairBid entry class as a provider, with a decoded name and title, a
 * FairBidSpecifier built from another decoded string, and the FairBid class itself.
 */
package app.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidSpec extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new FairBidSpecifier(StringFog.decrypt("", ""));
    }

    @Override
    public final Class loadClass() {
        return FairBid.class;
    }
}
