package app.bridge;

import android.content.Context;

import app.support.ObjectHolder;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK instance AdQualityHolder keeps: its version and app key, and the keys it holds by id.
 */
public final class SdkAdManager {
    /** Keys by id. */
    public static final class Cache {
        public final ConcurrentHashMap entries = new ConcurrentHashMap();
    }

    public final SdkInfo info;
    public final Cache cache = new Cache();
    public Context context;

    public SdkAdManager(SdkInfo info) {
        this.info = info;
    }

    public final void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The ids of the keys held, with their count as the code. */
    public final ObjectHolder buildResult() {
        ArrayList ids = new ArrayList(this.cache.entries.keySet());
        return new ObjectHolder(ids.size(), ids);
    }
}
