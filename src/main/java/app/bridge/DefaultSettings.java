/*
 * Fallback settings handler: it offers no handlers, resolves no class (findClass always returns
 * null), reports itself as secondary, and takes its name from a decoded constant.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultSettings extends BridgeBase2
{
    public DefaultSettings(final String s) {
        super(s);
    }
    
    @Override
    public final HashMap getHandlers() {
        // A new empty map is returned on each call, so callers cannot share or fill one instance.
        return new HashMap();
    }
    
    @Override
    public final Class findClass(final String s) {
        return null;
    }
    
    @Override
    public final boolean isSecondaryHandler() {
        return true;
    }
    
    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }
}
