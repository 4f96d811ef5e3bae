/*
 * Describes one ad provider to the bridge: its name and title come from StringFog, loadClass
 * returns the MobileAds class, and getSpecifier supplies its adapter.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public final class ProviderInfo extends ClassInfoProvider {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return MobileAds.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        // Each call builds a fresh BaseAdapter rather than reusing one.
        return new BaseAdapter(StringFog.decrypt("", ""));
    }
}
