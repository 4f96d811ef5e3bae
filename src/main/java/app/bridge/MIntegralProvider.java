/*
 * Describes one SDK for class lookup: a name, a title, the SDK class to load, and a specifier
 * built from a fixed string.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;

public final class MIntegralProvider extends ClassInfoProvider {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        // The class literal requires the MIntegralSDK class to be present on the classpath when
        // this method runs.
        return MIntegralSDK.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new MIntegralSpecifier(StringFog.decrypt("", ""));
    }
}
