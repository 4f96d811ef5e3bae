/*
 * Provider entry for OguryReward that supplies its name and title strings, the class object
 * itself, and an OguryAdapter specifier built from fixed text.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryRewardConfig extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return OguryReward.class;
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new OguryAdapter(
            StringFog.decrypt("", "")
        );
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }
}
