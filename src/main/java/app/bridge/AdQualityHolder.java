/*
 * Keeps the process-wide SdkAdManager, created at most once between resets under a shared lock.
 * init normalizes the key and pairs it with the ad-quality SDK version. It stores a HexKey parsed
 * from TAG in the manager's cache under entry 1, runs manager.init, and only then publishes the
 * manager to the volatile field. reset clears the manager and ConfigCache together.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class AdQualityHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public static final AdQualityHolder INSTANCE = new AdQualityHolder();
    public volatile SdkAdManager sdk;
    public final Object lock = new Object();

    public final void reset() {
        synchronized (lock) {
            sdk = null;
            ConfigCache.INSTANCE.reset();
        }
    }

    public final void init(Context context, String apiKey) {
        synchronized (lock) {
            // A second init before reset returns without touching the existing manager, even if a
            // different key is passed.
            if (sdk == null) {
                String normalizedKey = KeyNormalizer.normalize(apiKey);
                SdkInfo info = new SdkInfo(IronSourceAdQuality.getSDKVersion(), normalizedKey);
                SdkAdManager manager = new SdkAdManager(info);
                HexKey key = HexKey.fromHex(TAG);
                ((ConcurrentHashMap) manager.cache.entries).put(1, key);
                manager.init(context);
                sdk = manager;
            }
        }
    }
}
