/*
 * BridgeBase2 variant with a fixed name and no handlers or class lookup: findClass answers null
 * for every name, and each getHandlers call returns a new empty map.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FallbackAdConfig extends BridgeBase2 {
    public FallbackAdConfig(String n) {
        super(n);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap getHandlers() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String s) {
        return null;
    }
}
