/*
 * Describes the Chartboost network to the bridge. It supplies a name and a title, exposes the
 * Chartboost SDK class and creates a new ChartboostBridge on every getSpecifier call.
 */
package app.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostAdapter extends ClassInfoProvider {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return Chartboost.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        BridgeBase2 bridge = new ChartboostBridge(StringFog.decrypt("", ""));
        return bridge;
    }
}
