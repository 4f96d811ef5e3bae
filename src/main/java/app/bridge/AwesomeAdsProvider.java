/*
 * ClassInfoProvider for the AwesomeAds SDK: it hands out the SDK's entry class and uses an
 * AwesomeAdsAdapter as its specifier. The name and title come from StringFog.decrypt.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsProvider extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Returns a class literal, so no lookup by name happens here.
     */
    @Override
    public final Class loadClass() {
        return AwesomeAds.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new AwesomeAdsAdapter(StringFog.decrypt("", ""));
    }
}
