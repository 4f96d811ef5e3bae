/*
 * Adapter with nothing behind it: an empty handler map, null for any class name, a fixed name, and
 * true for both the primary and the secondary handler checks.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class NoOpAdapter extends BridgeBase2 {
    public NoOpAdapter(String name) {
        super(name);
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
    public final Class findClass(String className) {
        return null;
    }

    @Override
    public final boolean isPrimaryHandler() {
        return true;
    }

    @Override
    public final boolean isSecondaryHandler() {
        return true;
    }
}
