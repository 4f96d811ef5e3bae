/*
 * Describes the MobileAds class to the ClassInfoProvider base: decrypted name and title strings,
 * the class itself, and a fresh BaseAdapter built from a decrypted string on each getSpecifier
 * call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public class NetworkAdapterInfo extends ClassInfoProvider {

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class loadClass() {
        return MobileAds.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BridgeBase2 getSpecifier() {
        return new BaseAdapter(StringFog.decrypt("", ""));
    }
}
