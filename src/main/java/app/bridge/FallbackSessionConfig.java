/*
 * Fixed-name empty fallback that reports itself as a secondary handler; findClass returns null for
 * any name and getHandlers builds a fresh empty map on each call, so changes to one map never
 * carry over.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FallbackSessionConfig extends BridgeBase2 {
    public FallbackSessionConfig(String n) {
        super(n);
    }

    @Override
    public final boolean isSecondaryHandler() {
        return true;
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
