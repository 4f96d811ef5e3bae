/*
 * Provider entry for VungleApiClient that forwards its int to KindedProvider and supplies a name
 * string, the class object and a BaseAdapter specifier built from fixed text.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleClientConfig extends KindedProvider {
    public VungleClientConfig(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return VungleApiClient.class;
    }

    @Override
    public final BridgeBase2 getSpecifier() {
        return new BaseAdapter(StringFog.decrypt("", ""));
    }
}
