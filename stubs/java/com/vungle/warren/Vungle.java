// Stand-in for the Vungle SDK (com.vungle.warren).
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;

/**
 * Keeps the consent and the loaded placements. init succeeds on the main looper. No ads are
 * served here: a load fails with NO_SERVE unless setFillAvailable(true) lets it load. Playing a
 * loaded placement starts and ends it, completed.
 */
public class Vungle {
    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    private static Consent consent;
    private static String consentMessageVersion;
    private static boolean initialized;
    private static boolean fillAvailable;
    private static final HashSet<String> loaded = new HashSet<String>();

    public static void updateConsentStatus(Consent status, String messageVersion) {
        consent = status;
        consentMessageVersion = messageVersion;
    }

    /** Whether later loads fill. */
    public static void setFillAvailable(boolean available) {
        fillAvailable = available;
    }

    /**
     * Only marks init as done; unlike the Vungle SDK, no server is contacted.
     */
    public static void init(String appId, Context context, final InitCallback callback) {
        if (appId == null || context == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new VungleException(VungleException.NO_SERVE));
                }
            });
            return;
        }
        initialized = true;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    /**
     * Nothing is downloaded: the load fills only if init ran and setFillAvailable(true) was
     * called, and otherwise fails with NO_SERVE.
     */
    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        final boolean fill = initialized && fillAvailable;
        post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loaded.add(placementId);
                    if (callback != null) callback.onAdLoad(placementId);
                } else if (callback != null) {
                    callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
                }
            }
        });
    }

    public static void playAd(final String placementId, AdConfig config, final PlayAdCallback callback) {
        final boolean available = loaded.remove(placementId);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (!available) {
                    callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
                    return;
                }
                // No ad is shown; these fire at once, and onAdRewarded is never sent, unlike the
                // Vungle SDK.
                callback.onAdStart(placementId);
                callback.onAdViewed(placementId);
                callback.onAdEnd(placementId, true, false);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
