// Stand-in for the ByteBrew SDK (com.bytebrew.bytebrewlibrary).
package com.bytebrew.bytebrewlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the app reports: initialization, ad events and purchase validation requests.
 * No receipt is checked here; a validation request answers not valid and not processed, on the
 * main looper.
 */
public final class ByteBrew {
    /** One tracked ad impression. */
    public static final class AdEvent {
        public final ByteBrewAdType type;
        public final String provider;
        public final String adUnit;
        public final double revenue;

        AdEvent(ByteBrewAdType type, String provider, String adUnit, double revenue) {
            this.type = type;
            this.provider = provider;
            this.adUnit = adUnit;
            this.revenue = revenue;
        }
    }

    /** One purchase handed over for validation. */
    public static final class PurchaseEvent {
        public final String store;
        public final String currency;
        public final float amount;
        public final String itemId;
        public final String category;
        public final String receipt;
        public final String signature;

        PurchaseEvent(String store, String currency, float amount, String itemId, String category, String receipt, String signature) {
            this.store = store;
            this.currency = currency;
            this.amount = amount;
            this.itemId = itemId;
            this.category = category;
            this.receipt = receipt;
            this.signature = signature;
        }
    }

    private static final List<AdEvent> AD_EVENTS = new ArrayList<>();
    private static final List<PurchaseEvent> PURCHASE_EVENTS = new ArrayList<>();
    private static boolean initialized;
    private static String gameId;

    private ByteBrew() {
    }

    public static synchronized void InitializeByteBrew(String gameID, String sdkKey, String engineVersion, Context context) {
        gameId = gameID;
        initialized = true;
    }

    public static synchronized boolean IsByteBrewInitialized() {
        return initialized;
    }

    public static synchronized void TrackAdEvent(ByteBrewAdType adType, String adProvider, String adUnitName, double revenue) {
        AD_EVENTS.add(new AdEvent(adType, adProvider, adUnitName, revenue));
    }

    public static void ValidateGoogleInAppPurchaseEvent(String store, String currency, float amount, String itemID,
            String category, String receipt, String signature, final PurchaseResponseListener listener) {
        synchronized (ByteBrew.class) {
            PURCHASE_EVENTS.add(new PurchaseEvent(store, currency, amount, itemID, category, receipt, signature));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.purchaseValidated(new ByteBrewPurchaseResult(false, false, "Purchase not validated"));
            }
        });
    }

    /** The ad events tracked so far, oldest first. */
    public static synchronized List<AdEvent> getAdEvents() {
        return new ArrayList<>(AD_EVENTS);
    }

    /** The purchases handed over for validation so far, oldest first. */
    public static synchronized List<PurchaseEvent> getPurchaseEvents() {
        return new ArrayList<>(PURCHASE_EVENTS);
    }

    /** The game id given at initialization, or null. */
    public static synchronized String getGameId() {
        return gameId;
    }

    /** Forgets initialization and the recorded events. */
    public static synchronized void resetAll() {
        initialized = false;
        gameId = null;
        AD_EVENTS.clear();
        PURCHASE_EVENTS.clear();
    }
}
