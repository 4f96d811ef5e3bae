/*
 * Process-wide singleton that holds a pending ObjectHolder and a ready flag, both volatile so that
 * writes are visible across threads.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.support.ObjectHolder;

public final class ConfigCache {
    public static final ConfigCache INSTANCE = new ConfigCache();

    public volatile ObjectHolder pending;
    public volatile boolean ready;

    public static final String CACHE_KEY = StringFog.decrypt("","");

    /** Reset all cached state. */
    public void reset() {
        // The lock clears both fields together with respect to any other code synchronized on this
        // instance.
        synchronized (this) {
            pending = null;
            ready = false;
        }
    }
}
