/*
 * Describes one ad provider to the bridge: its name and title come from StringFog, loadClass
 * returns the OguryInterstitialAd class, and getSpecifier supplies its adapter.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;

public final class ProviderAdapter extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return OguryInterstitialAd.class;
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        // A new OguryAdapter is built on every call, so callers do not share one instance.
        return new OguryAdapter(
            StringFog.decrypt("", "")
        );
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }
}
