package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public class NetworkAdapterInfo extends ClassInfoProvider {

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getTargetClass() {
        return MobileAds.class;
    }

    @Override
    public final String getTitle1() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BridgeBase2 getSpecifier() {
        return new BaseProvider(StringFog.decrypt("", ""));
    }
}
