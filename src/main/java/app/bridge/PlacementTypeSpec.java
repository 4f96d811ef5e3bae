/*
 * Describes the HyprMX PlacementType class as a provider, with a decoded name and title and a
 * PlacementTypeSpecifier built from another decoded string.
 */
package app.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementTypeSpec extends ClassInfoProvider {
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
        return new PlacementTypeSpecifier(StringFog.decrypt("", ""));
    }

    @Override
    public final Class loadClass() {
        return PlacementType.class;
    }
}
