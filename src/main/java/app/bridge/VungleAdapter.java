/*
 * Provider entry for the Vungle API client class; it passes kind to KindedProvider and supplies a
 * decoded name and a BaseAdapter specifier.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends KindedProvider {
    public VungleAdapter(int kind) {
        super(kind);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new BaseAdapter(StringFog.decrypt("", ""));
    }

    @Override
    public final Class loadClass() {
        return VungleApiClient.class;
    }
}
