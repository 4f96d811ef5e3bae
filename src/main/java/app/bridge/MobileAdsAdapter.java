/*
 * Class info provider that ties the MobileAds class to constant name, title and label strings.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsAdapter extends ClassInfoProvider {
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
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        // Each call builds a new MobileAdsSdkBridge, so callers get a different instance every
        // time.
        return new MobileAdsSdkBridge(StringFog.decrypt("", ""));
    }
}
