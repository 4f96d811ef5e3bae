package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import app.engine.BillingHandler;

/**
 * Context handed to the engine's calls. Built on an object it is the call's holder (the router of a
 * script call, a task that waits for an answer, or the billing helper whose purchases it consumes);
 * built on a Context, store name and key alias it is an encrypted key-value store.
 * Also gives the engine's shared handlers.
 */
public final class CallContext implements PurchasesResponseListener {
    private static Handler workerHandler;
    private static Handler mainHandler;

    /** The object this context was built on. */
    public final Object router;
    /** The store of an encrypted context: an app.installation.ChainedResolver of cipher and entries. */
    public final Object resolver;
    /** Separator strategy of a splitting iterator. */
    public Object separatorMatcher;

    public CallContext(Object router) {
        this.router = router;
        this.resolver = null;
    }

    public CallContext(Context context, String storeName, String keyAlias) {
        this.router = null;
        this.resolver = new app.installation.ChainedResolver(context, storeName, keyAlias);
    }

    /** Handler of the engine's worker thread. */
    public static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(CallContext.class.getSimpleName());
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }

    public static Handler getHandler() {
        return getWorkerHandler();
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static Handler mainHandler() {
        return getMainHandler();
    }

    /** Decrypted value stored under the key, or null. */
    public final String getString(String key) {
        app.installation.ChainedResolver store = (app.installation.ChainedResolver) this.resolver;
        String stored = ((CounterStore) store.second).get(key);
        if (stored == null) {
            return null;
        }
        try {
            return ((CipherHelper) store.first).decrypt(stored);
        } catch (BridgeException e) {
            return null;
        }
    }

    /** Stores the value encrypted under the key. */
    public final void putString(String key, String value) {
        app.installation.ChainedResolver store = (app.installation.ChainedResolver) this.resolver;
        ((CounterStore) store.second).put(key, ((CipherHelper) store.first).encrypt(value));
    }

    public final void save(String key, String value) {
        putString(key, value);
    }

    /** Removes the entry stored under the key. */
    public final void execute(String key) {
        app.installation.ChainedResolver store = (app.installation.ChainedResolver) this.resolver;
        ((CounterStore) store.second).remove(key);
    }

    /** Consumes every in-app purchase found, for a context built on the billing helper. */
    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        BillingHandler billing = (BillingHandler) this.router;
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            if (billing.activity.debugLogging) {
                Log.d("StudioBilling", "billingClient.ConsumeAllPurchasesDebug ERROR : (result)");
            }
            return;
        }
        if (purchases != null && purchases.size() != 0) {
            for (Purchase purchase : new ArrayList<Purchase>(purchases)) {
                billing.handlePurchase(purchase, true, false);
            }
        } else if (billing.activity.debugLogging) {
            Log.d("StudioBilling", "billingClient.ConsumeAllPurchasesDebug OK : (no purchases found)");
        }
        if (billing.activity.debugLogging) {
            Log.d("StudioBilling", "billingClient.ConsumeAllPurchasesDebug COMPLETE");
        }
    }
}
