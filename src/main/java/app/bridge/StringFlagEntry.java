/*
 * Immutable pair of a name and an enabled flag, plus a class-wide TAG and a static ServerSettings
 * slot; the static block runs once, when the class is first loaded.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringFlagEntry
{
    public static final String TAG;
    /**
     * Static and shared by every entry; nothing shown here assigns it.
     */
    public static ServerSettings cachedClient;
    public final String name;
    public final boolean enabled;
    
    static {
        // Only the first decoded value is kept; the results of the other calls in this block are
        // discarded.
        TAG = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
    
    public StringFlagEntry(final String name, final boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
