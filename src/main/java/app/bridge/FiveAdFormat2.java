/*
 * Describes the FiveAd class to the bridge: a name and a title from StringFog, the class object
 * itself, and a new FiveAdBridgeRegistry built on each getSpecifier call.
 */
package app.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FiveAdFormat2 extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return FiveAd.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new FiveAdBridgeRegistry(StringFog.decrypt("", ""));
    }
}
