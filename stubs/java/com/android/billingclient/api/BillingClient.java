// Stand-in for Google Play Billing (com.android.billingclient).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers from a local catalogue and owns no purchases: product details come from the products a
 * run registers with {@link #setProduct}, purchase queries return an empty list, a purchase flow
 * ends unpaid (USER_CANCELED, or the error code a run sets), and consume/acknowledge of a token it
 * does not own answer ITEM_NOT_OWNED.
 * Every answer reaches the caller's listener on the main looper.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** The older name of the product types, with the same values. */
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Shared by every client instance; these static hooks and records exist only in this stub, not
     * in Play Billing.
     */
    private static final Map<String, ProductDetails> CATALOGUE = new LinkedHashMap<>();
    private static int setupResponseCode = BillingResponseCode.OK;
    private static int flowResponseCode = BillingResponseCode.USER_CANCELED;
    private static final List<String> LAUNCHED_PRODUCTS = new ArrayList<>();
    private static final List<String> CONSUME_REQUESTS = new ArrayList<>();
    private static final List<String> ACKNOWLEDGE_REQUESTS = new ArrayList<>();

    /** Adds or replaces a product of the catalogue that product detail queries answer from. */
    public static synchronized void setProduct(String productId, String productType, String formattedPrice,
            long priceAmountMicros, String priceCurrencyCode) {
        CATALOGUE.put(productId, new ProductDetails(productId, productType, formattedPrice, priceAmountMicros, priceCurrencyCode));
    }

    /** Empties the catalogue. */
    public static synchronized void clearProducts() {
        CATALOGUE.clear();
    }

    /** Response code that startConnection reports to onBillingSetupFinished (OK unless a run sets another). */
    public static synchronized void setSetupResponseCode(int responseCode) {
        setupResponseCode = responseCode;
    }

    /**
     * Response code that a launched purchase flow ends with: USER_CANCELED unless a run sets an
     * error code. A flow never ends paid, so OK is refused.
     */
    public static synchronized void setFlowResponseCode(int responseCode) {
        if (responseCode == BillingResponseCode.OK) {
            throw new IllegalArgumentException("A purchase flow of the stand-in ends unpaid.");
        }
        flowResponseCode = responseCode;
    }

    /** Product ids of the purchase flows launched so far, in order. */
    public static synchronized List<String> getLaunchedProducts() {
        return new ArrayList<>(LAUNCHED_PRODUCTS);
    }

    /** Purchase tokens handed to consumeAsync so far, in order. */
    public static synchronized List<String> getConsumeRequests() {
        return new ArrayList<>(CONSUME_REQUESTS);
    }

    /** Purchase tokens handed to acknowledgePurchase so far, in order. */
    public static synchronized List<String> getAcknowledgeRequests() {
        return new ArrayList<>(ACKNOWLEDGE_REQUESTS);
    }

    /**
     * Clears the recorded requests and puts setup back to OK and flows back to USER_CANCELED; the
     * catalogue is kept.
     */
    public static synchronized void reset() {
        setupResponseCode = BillingResponseCode.OK;
        flowResponseCode = BillingResponseCode.USER_CANCELED;
        LAUNCHED_PRODUCTS.clear();
        CONSUME_REQUESTS.clear();
        ACKNOWLEDGE_REQUESTS.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        /** The older form: pending purchases of one-time products. */
        public Builder enablePendingPurchases() {
            this.pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int state = DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    public void startConnection(final BillingClientStateListener listener) {
        if (state == CONNECTED) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        // A client closed by endConnection connects again here, while Play Billing refuses to
        // reuse a closed client and reports SERVICE_DISCONNECTED.
        state = CONNECTING;
        final int code;
        synchronized (BillingClient.class) {
            code = setupResponseCode;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            state = code == BillingResponseCode.OK ? CONNECTED : DISCONNECTED;
            listener.onBillingSetupFinished(result(code, code == BillingResponseCode.OK ? "" : "Billing setup failed."));
        });
    }

    public void endConnection() {
        state = CLOSED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!isReady()) {
            final BillingResult failure = notReady();
            new Handler(Looper.getMainLooper()).post(() -> listener.onProductDetailsResponse(failure, new ArrayList<ProductDetails>()));
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = CATALOGUE.get(product.getProductId());
                if (details != null && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** The older query: the catalogue's products of the given type among the SKUs asked for. */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            final BillingResult failure = notReady();
            new Handler(Looper.getMainLooper()).post(() -> listener.onSkuDetailsResponse(failure, new ArrayList<SkuDetails>()));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.getSkusList()) {
                ProductDetails details = CATALOGUE.get(sku);
                if (details != null && details.getProductType().equals(params.getSkuType())) {
                    found.add(new SkuDetails(details));
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * The list is always empty here, even when connected, while Play Billing returns the purchases
     * the user owns.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final BillingResult answer = isReady() ? result(BillingResponseCode.OK, "") : notReady();
        new Handler(Looper.getMainLooper()).post(() -> listener.onQueryPurchasesResponse(answer, new ArrayList<Purchase>()));
    }

    /**
     * No purchase screen opens here: once connected, the call returns OK and the listener later
     * gets USER_CANCELED or the set error with null purchases, while Play Billing shows the
     * purchase screen and can report bought items.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            final BillingResult failure = notReady();
            new Handler(Looper.getMainLooper()).post(() -> purchasesUpdatedListener.onPurchasesUpdated(failure, null));
            return failure;
        }
        if (params.getSkuDetails() != null) {
            final int skuCode;
            synchronized (BillingClient.class) {
                LAUNCHED_PRODUCTS.add(params.getSkuDetails().getSku());
                skuCode = flowResponseCode;
            }
            new Handler(Looper.getMainLooper()).post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(skuCode, skuCode == BillingResponseCode.USER_CANCELED ? "User canceled the purchase flow." : "Purchase flow failed."), null));
            return result(BillingResponseCode.OK, "");
        }
        List<BillingFlowParams.ProductDetailsParams> list = params.getProductDetailsParamsList();
        if (list == null || list.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product details given.");
        }
        final int code;
        synchronized (BillingClient.class) {
            for (BillingFlowParams.ProductDetailsParams item : list) {
                LAUNCHED_PRODUCTS.add(item.getProductDetails().getProductId());
            }
            code = flowResponseCode;
        }
        new Handler(Looper.getMainLooper()).post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(code, code == BillingResponseCode.USER_CANCELED ? "User canceled the purchase flow." : "Purchase flow failed."), null));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Nothing is ever owned here, so every connected consume answers ITEM_NOT_OWNED, while Play
     * Billing consumes a purchase the user owns.
     */
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final BillingResult answer;
        if (!isReady()) {
            answer = notReady();
        } else {
            synchronized (BillingClient.class) {
                CONSUME_REQUESTS.add(params.getPurchaseToken());
            }
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsumeResponse(answer, params.getPurchaseToken()));
    }

    /**
     * As with consumeAsync, every connected acknowledge answers ITEM_NOT_OWNED, while Play Billing
     * acknowledges an owned purchase.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult answer;
        if (!isReady()) {
            answer = notReady();
        } else {
            synchronized (BillingClient.class) {
                ACKNOWLEDGE_REQUESTS.add(params.getPurchaseToken());
            }
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }
}
