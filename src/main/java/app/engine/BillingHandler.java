/*
 * Connects Google Play Billing to the native engine, reporting every outcome by posting runnables
 * to the activity's GL thread. queryProductDetails splits the SKUs by type and starts one async
 * details query per type, sharing a result list, a counter and a flag among the listeners.
 * handleProductDetails takes the collected details, posts prices and, on the first pass, starts
 * queryPurchases. queryPurchases fires two owned-purchase queries whose completion is counted down
 * in onQueryDone. Purchase-flow results arrive in onPurchasesUpdated and go through
 * handlePurchase, which consumes or acknowledges them. queryCount, pendingOperations and
 * asyncInProgress together decide when queryPurchases may start.
 */
package app.engine;

import android.text.TextUtils;
import android.util.Log;

import app.dispatch.ConsumeListener;
import app.bridge.DispatchHandler;
import app.details.ProductDetailsListener;
import app.purchase.PurchasesListener;
import app.support.ProductPriceRunnable;
import app.worm.TaggedHolder;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torvono.TorvoNoEngineActivity;

import java.util.ArrayList;
import java.util.List;

// BillingHandler: Google Play Billing integration for TorvoNoEngineActivity.
public final class BillingHandler implements PurchasesUpdatedListener
{
    /**
     * Owning activity: its skuList, debugLogging, featureEnabled and restoreReady are read or
     * written here, and every engine notification goes through its postToGlThread.
     */
    public TorvoNoEngineActivity activity;

    // ── Billing state ───────────────────────────────────────────────────────
    public BillingClient billingClient;
    /**
     * Read only by isBillingReady, where a true value blocks billing even if billingReady is set.
     */
    public boolean disconnected;
    /**
     * Cleared when a purchase-flow result is processed in onPurchasesUpdated; while true,
     * queryPurchases will not start.
     */
    public boolean asyncInProgress;
    // needed to maintain track of the product for which the purchase is being made
    public String pendingSku;
    // Number of consume or acknowledge calls in process
    public int pendingOperations;
    // Number of purchase queries still outstanding
    public int queryCount;
    /**
     * Reset to false by queryPurchases; onQueryDone posts EngineActionRunnable(2) only if it is
     * still false once the last query finishes.
     */
    public boolean purchasesLoaded;
    /////////////////////////////////////////////////////////////////////////////
    // In-App Products
    // Detected owned SUBS
    public ArrayList ownedSubs;
    // Detected owned INAPP
    public ArrayList ownedInApps;

    /**
     * Readiness needs this true and disconnected false; neither field is changed in this class.
     */
    public boolean billingReady;


    /**
     * First gate of queryPurchases.
     */
    public final boolean isBillingReady() {
        return !disconnected && billingReady;
    }

    // productType  subs or inapp
    public final void onQueryDone(String productType, boolean success) {
        // Checks the query operation of "subs" SKUs
        if (success && "subs".equals(productType))
        {
            // With no skuList, no per-SKU notifications are posted, but the counter below is still
            // decremented.
            if (activity.skuList != null)
            {
                for (Object obj : activity.skuList)
                {
                    String item = (String) obj;
                    // Only subscription SKUs are checked here; each one missing from ownedSubs
                    // gets notification code 12.
                    if (TorvoNoEngineActivity.ndkIsProductSKUSubscription(item) == 1)
                    {
                        // Check if the SKU is owned. In a positive case does not do nothing
                        if (!ownedSubs.contains(item))
                        {
                            // Update NDK
                            activity.postToGlThread(false, new NotificationRunnable(item, 12));
                        }
                    }
                }
            }
        }
        else if (success && "inapp".equals(productType))  // Check the query operation of "inapp" SKUs
        {
            if (activity.skuList != null)
            {
                for (Object obj : activity.skuList)
                {
                    String item = (String) obj;
                    // Only non-subscription SKUs whose consumable state is 0 are checked;
                    // consumable and unknown-state SKUs are skipped, and each checked SKU missing
                    // from ownedInApps gets code 13.
                    if (TorvoNoEngineActivity.ndkIsProductSKUSubscription(item) != 1)
                    {
                        // Check if its not a consumable product
                        if (TorvoNoEngineActivity.ndkIsProductSKUConsumable(item) == 0)
                        {
                            // Check if the SKU is owned. In a positive case does not do nothing
                            if (!ownedInApps.contains(item))
                            {
                                // Update NDK
                                activity.postToGlThread(false, new NotificationRunnable(item, 13));
                            }
                        }
                    }
                }
            }
        }

        // When all purchase queries are done, notify the engine
        queryCount--;
        // queryPurchases sets the counter to 2, so the first call takes it to 1 and posts nothing,
        // and the second takes it to 0 and posts. Because the test is <=, any extra call that
        // drives the counter negative posts again.
        if (queryCount <= 0)
        {
            // Action 2 is posted before action 3, and only when purchasesLoaded is still false.
            if (!purchasesLoaded) activity.postToGlThread(false, new EngineActionRunnable(2));
            activity.postToGlThread(false, new EngineActionRunnable(3));

        }
    }

    /**
     * Only the first product id counts, so a multi-product purchase is matched by its first SKU
     * alone.
     */
    public static String getPurchaseSku(Purchase record)
    {
        // A purchase with no products yields an empty string, so callers can compare or log the
        // result without a null check.
        String retval = "";
        if (record.getProducts().size() > 0)
        {
            retval = record.getProducts().get(0);
        }
        return retval;
    }

    // Returns the purchase of the given SKU, or null
    public static Purchase findPurchase(String sku, BillingResult billingResult, List<Purchase> records)
    {
        // A non-OK result yields null even when records are supplied.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return null;
        if (null == records || records.size() == 0) return null;
        for (Purchase item : records)
        {
            // The first record whose first product equals the SKU wins.
            if (getPurchaseSku(item).equals(sku)) return item;
        }

        return null;
    }

    /**
     * The shared list, counter and flag are one-element arrays or a list, so the two async
     * callbacks can update the same state from final captured references.
     */
    public final void queryProductDetails(final ArrayList skus, final boolean add_list, final boolean onResume, final String ledgerId)
    {
        ArrayList<String> inappSkus = new ArrayList<>();
        ArrayList<String> subSkus = new ArrayList<>();
        for (Object obj : skus)
        {
            String sku = (String) obj;
            // A state of 1 means subscription; any other value, including unknown, is grouped with
            // inapp.
            String inappOrSub = TorvoNoEngineActivity.ndkIsProductSKUSubscription(sku) == 1 ? "subs" : "inapp";
            if ("subs".equals(inappOrSub)) subSkus.add(sku);
            else inappSkus.add(sku);
        }

        final ArrayList<ProductDetails> productDetailsList = new ArrayList<>();
        // Counter to call callback OnProductDetailsResponse
        final int[] queryCount = {0};
        final boolean[] biasOK = {false};

        // The counter is set to the number of queries (1 or 2) before either query is issued. For
        // example, three inapp SKUs and one subs SKU give 2, so an early first callback sees a
        // count of 2.
        if (inappSkus.size() > 0) queryCount[0]++;
        if (subSkus.size()>0) queryCount[0]++;

        // With no SKUs at all, handleProductDetails runs immediately with the empty list and takes
        // its empty-list branch.
        if (queryCount[0] == 0)
        {
            handleProductDetails(productDetailsList, add_list, onResume, ledgerId);
        }
        else
        {
            // add_list is passed on as the buy parameter.
            if (inappSkus.size() > 0) queryProductDetailsByType(inappSkus, "inapp", add_list, onResume, productDetailsList, queryCount, biasOK, ledgerId);
            if (subSkus.size()>0) queryProductDetailsByType(subSkus, "subs", add_list, onResume, productDetailsList, queryCount, biasOK, ledgerId);
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // queryProductDetailsByType
    // queries the product details of the given SKUs of one type.
    // type is either "inapp" or "subs"
    /////////////////////////////////////////////////////////////////////////
    public final void queryProductDetailsByType(final ArrayList skus, final String type, final boolean buy, final boolean onResume, final ArrayList<ProductDetails> productDetailsList, final int[] queryCount, final boolean[] biasOK, final String ledgerId)
    {
        // All SKUs of one type go into a single request, each tagged with the caller's type
        // string.
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object obj : skus)
        {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String)obj).setProductType(type).build());
        }
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(products).build();

        if (activity.debugLogging)
            Log.d("StudioBilling", "billingClient.queryProductDetailsAsync " + type);
        // The listener gets this handler plus the shared list, counter and flag, along with buy,
        // onResume and ledgerId.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsListener(this, biasOK, productDetailsList, type, queryCount, buy, onResume, ledgerId)
        );
    }

    /////////////////////////////////////////////////////////////////////////
    // handleProductDetails
    // reports the product prices to the engine and continues with the
    // purchase queries
    /////////////////////////////////////////////////////////////////////////
    public final void handleProductDetails(ArrayList productDetailsList, boolean buy, boolean onResume, String ledgerId)
    {
        // Empty list: without onResume, the purchase restore may still start; with onResume, only
        // notification code 14 carrying ledgerId is posted.
        if (0 == productDetailsList.size())
        {
            if (!onResume)
            {
                TorvoNoEngineActivity current = TorvoNoEngineActivity.activeInstance;
                // A handler whose activity is no longer the active instance stops here with no
                // effect.
                if (current != activity)
                {
                    return;
                }

                if (!current.restoreReady)
                {
                    // restoreReady is set before the call, so the purchase query starts at most
                    // once per activity; it is set even when billingHelper is null.
                    current.restoreReady = true;
                    if (current.billingHelper != null) current.billingHelper.queryPurchases();
                }
            }
            else
            {
                activity.postToGlThread(false, new NotificationRunnable(ledgerId, 14));
            }
            return;
        }

        // Only with buy are prices posted and the restore started.
        if (buy)
        {
            // The whole list is kept as productList, even entries that end up without a price.
            activity.productList = productDetailsList;
            for (Object obj : productDetailsList)
            {
                ProductDetails obj2 = (ProductDetails)obj;
				if (null == obj2) continue;
				
				
                String price = null;

                // For subscriptions, the price is the formatted price of the first pricing phase
                // of the first offer; any missing or empty level leaves price null.
                if ("subs".equals(obj2.getProductType())) {
					List<ProductDetails.SubscriptionOfferDetails> offers = obj2.getSubscriptionOfferDetails();
					if ( 	(null != offers) && (offers.size() >0) &&
							(null != ((ProductDetails.SubscriptionOfferDetails) (offers.get(0))).getPricingPhases()) &&
							(null != ((ProductDetails.SubscriptionOfferDetails) (offers.get(0))).getPricingPhases().getPricingPhaseList()) &&
							(0 < ((ProductDetails.SubscriptionOfferDetails) (offers.get(0))).getPricingPhases().getPricingPhaseList().size() )
					)
						price = ((ProductDetails.SubscriptionOfferDetails) (offers.get(0))).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
				}
                else if (obj2.getOneTimePurchaseOfferDetails() != null)
                {
                    // Products with neither subscription offers nor a one-time offer keep a null
                    // price.
                    price = obj2.getOneTimePurchaseOfferDetails().getFormattedPrice();
                }


                if (activity.debugLogging)
                    Log.d("StudioBilling", "SKU = " + obj2.getProductId() + " Price = " + price);

                // isEmpty treats null and "" alike, so a product without a price gets no code 29
                // notification.
                if (!TextUtils.isEmpty(price))
                {
                    String SKU = obj2.getProductId();
                    activity.postToGlThread(false, new ProductPriceRunnable(this, SKU, price, 29));
                }



            }
            // Same once-per-activity restore kick as in the empty-list branch, run here after all
            // prices have been posted.
            if (!onResume)
            {
                if (activity.debugLogging)
                    Log.d("StudioBilling", "billingClient.queryProductDetailsAsync OK => continue with queryPurchases");
                TorvoNoEngineActivity current = TorvoNoEngineActivity.activeInstance;
                if (current == activity)
                {
                    if (!activity.restoreReady)
                    {
                        activity.restoreReady = true;
                        if (activity.billingHelper != null) activity.billingHelper.queryPurchases();
                    }
                }
            }
        }
        // Reached with a non-empty list, whether or not buy is set; it reads only the first entry
        // and queries purchases of that entry's product type through a TaggedHolder with code 21.
        if (onResume)
        {
            ProductDetails obj = (ProductDetails) (productDetailsList.get(0));
            TaggedHolder th = new TaggedHolder(this, false, obj, 21);
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(obj.getProductType()).build(), th
            );

        }
    }

    /////////////////////////////////////////////////////////////////////////
    // queryPurchases
    // queries the owned "inapp" and "subs" purchases
    /////////////////////////////////////////////////////////////////////////
    public final boolean queryPurchases()
    {
        // Queries the purchases unless:
        //   - billing is not ready
        //   - a purchase query is still running
        //   - a consume or acknowledge operation is in process
        //   - an async operation is in progress
        if (!isBillingReady())
        {
            if (activity.debugLogging)
                Log.d("StudioBilling", "billingClient.queryPurchases ERROR : !IsBillingInitOK()");
            return false;
        }

        // A positive count means the previous pair of queries has not finished.
        if (queryCount > 0) return false;

        // Any consume or acknowledge still counted in pendingOperations, or a running purchase
        // flow, blocks the query.
        if (pendingOperations <= 0 && !asyncInProgress)
        {
            if (activity.debugLogging)
                Log.d("StudioBilling", "billingClient.queryPurchases ");

            // The counter is set to 2 before either async call, so onQueryDone fires its final
            // step only after both. The owned lists are cleared first, so ownership from an
            // earlier round is not carried over.
            queryCount = 2;
            purchasesLoaded = false;
            ownedSubs.clear();
            ownedInApps.clear();
            // Both listeners get code 24, this handler and their type string.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesListener(24, this, "inapp"));
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesListener(24, this, "subs"));
            return true;
        }

        if (activity.debugLogging)
            Log.d("StudioBilling", "billingClient.queryPurchases EXIT: m_PurchaseConsumeOrAckInProcess=" + pendingOperations + " / IsAsyncInProgress()=" + asyncInProgress);
        // Returns true only when both queries were actually started.
        return false;
    }

    /////////////////////////////////////////////////////////////////////////
    // onPurchasesUpdated
    // called by the billing client with the result of a purchase flow
    // invokes the handlePurchase method on success
    /////////////////////////////////////////////////////////////////////////
    /** Implements PurchasesUpdatedListener.onPurchasesUpdated() */
    @Override public void onPurchasesUpdated(
            BillingResult billingResult, List<Purchase> purchases)
    {
        {
            // For a missing or stale activity, nothing is processed and pendingSku and
            // asyncInProgress keep their values.
            if (activity == null || TorvoNoEngineActivity.activeInstance != activity)
            {
                // Ignore
            }
            else if (activity.skuList == null) // We defer the completion of onPurchasesUpdated until ready
            {
                // This method keeps neither the result nor the purchases here, and it leaves
                // pendingSku and asyncInProgress untouched.
                if (activity.debugLogging)
                    Log.d("StudioBilling", "onPurchasesUpdated deferred until SetInAppSkus");
            }
            else
            {
                // pendingSku is captured before it is cleared, because it is the only SKU
                // available when the callback carries no purchases.
                String sku = pendingSku;
                asyncInProgress = false;
                pendingSku = null;
                // On OK, each purchase goes to handlePurchase with both flags false.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    if (activity.debugLogging)
                        Log.d("StudioBilling", "billingClient.onPurchasesUpdated billingResult OK ");
                    if (purchases != null)
                    {
                        for (Purchase purchase : purchases)
                        {
                            // With both flags false, the featureEnabled hand-off in handlePurchase
                            // applies to these purchases.
                            handlePurchase(purchase, false, false);
                        }
                    }
                }
                else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED)
                {
                    if (activity.debugLogging)
                        Log.d("StudioBilling", "billingClient.onPurchasesUpdated USER_CANCELED: billingResult = " + billingResult.getDebugMessage());
                    // On cancel, each returned purchase's SKU gets code 1; with none returned, the
                    // pending SKU gets code 2, and it is null if none was recorded.
                    if (purchases != null && purchases.size() > 0)
                    {
                        for (Purchase purchase : purchases)
                        {
                            String SKU = getPurchaseSku(purchase);

                            // notify NDK of purchase cancellation
                            activity.postToGlThread(false, new NotificationRunnable(SKU, 1));
                        }
                    }
                    else
                    {
                        activity.postToGlThread(false, new NotificationRunnable(sku, 2));
                    }
                } else
                {
                    if (activity.debugLogging)
                        Log.d("StudioBilling", "billingClient.onPurchasesUpdated ERROR: billingResult = " + billingResult.getDebugMessage());
                    // On any other error, returned purchases get code 3 each; otherwise the
                    // pending SKU gets code 4.
                    if (purchases != null && purchases.size() > 0)
                    {
                        for (Purchase purchase : purchases)
                        {
                            String SKU = getPurchaseSku(purchase);

                            // notify NDK of purchase error
                            activity.postToGlThread(false, new NotificationRunnable(SKU, 3));
                        }
                    }
                    else
                    {
                        activity.postToGlThread(false, new NotificationRunnable(sku, 4));
                    }
                }
            }
        }

    }


    /////////////////////////////////////////////////////////////////////////
    // handlePurchase
    // consumes, acknowledges or reports a purchase to the engine, depending
    // on its state and on whether its SKU is consumable.
    /////////////////////////////////////////////////////////////////////////
    public final void handlePurchase(Purchase purchase, boolean force_consume, boolean run_nativeCallbacks)
    {
        // A null purchase only posts EngineActionRunnable(1).
        if ( null == purchase )
        {
            if (activity.debugLogging)
                Log.d("StudioBilling", "CONSUMABLE: handlePurchase. purchase = null");
            activity.postToGlThread(false, new EngineActionRunnable(1));
            return;
        }

        if (activity.debugLogging)
            Log.d("StudioBilling", "billingClient.handlePurchase SKU = " +getPurchaseSku(purchase));

        // Only PENDING among non-purchased states produces a notification (code 5); other states
        // are just logged.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
        {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
            {
                String SKU = getPurchaseSku(purchase);
                activity.postToGlThread(false, new NotificationRunnable(SKU, 5));
            }

            if (activity.debugLogging)
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
                    Log.d("StudioBilling", "billingClient.handlePurchase = Purchase.PurchaseState.PENDING");
                else
                    Log.d("StudioBilling", "billingClient.handlePurchase = " + purchase.getPurchaseState());

            return;
        }

        // With featureEnabled set, a normal purchase goes to onPurchaseComplete instead; setting
        // either flag takes the path below.
        if ( activity.featureEnabled && !force_consume && !run_nativeCallbacks )
        {
            activity.onPurchaseComplete(purchase);
            return;
        }

        // The engine reports 1 for consumable and 0 for non-consumable; any other value falls
        // through to the unknown-SKU branch.
        int consumableState = TorvoNoEngineActivity.ndkIsProductSKUConsumable(getPurchaseSku(purchase));

        // force_consume overrides the state, so even non-consumable or unknown SKUs are consumed.
        if ( consumableState == 1 || force_consume )
        {
            // An already-acknowledged consumable is consumed only when forced.
            if (!purchase.isAcknowledged() || force_consume)
            {
                String purchaseToken = purchase.getPurchaseToken();
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                if (activity.debugLogging)
                    Log.d("StudioBilling", "CONSUMABLE: billingClient.consumeAsync SKU = " + getPurchaseSku(purchase));
                // Counted before the async call; queryPurchases will not start while this counter
                // is above zero.
                pendingOperations++;

                billingClient.consumeAsync(consumeParams, new ConsumeListener(this, force_consume, purchase));
            }
            else
            {
                if (activity.debugLogging)
                    Log.d("StudioBilling", "CONSUMABLE: isAcknowledged() already TRUE! SKU = " + getPurchaseSku(purchase));
            }
        }
        else if (  consumableState == 0 )
        {
            // An unacknowledged non-consumable is acknowledged through a DispatchHandler with code
            // 21, also raising pendingOperations.
            if (!purchase.isAcknowledged())
            {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                if (activity.debugLogging)
                    Log.d("StudioBilling", "NON-CONSUMABLE: billingClient.acknowledgePurchase SKU = " + getPurchaseSku(purchase));
                pendingOperations++;
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new DispatchHandler(21,this,purchase));
            }
            else
            {
                if (activity.debugLogging)
                    Log.d("StudioBilling", "NON-CONSUMABLE: isAcknowledged() already TRUE! SKU = " + getPurchaseSku(purchase));
                // notify NDK (already acknowledged non-consumable)
                String SKU = getPurchaseSku(purchase);
                // An already-acknowledged non-consumable gets code 10 straight away.
                activity.postToGlThread(false, new NotificationRunnable(SKU, 10));
            }
        }
        else
        {
            if (activity.debugLogging)
                Log.d("StudioBilling", "billingClient.handlePurchase Unknown SKU = " + getPurchaseSku(purchase));
            // A SKU whose consumable state is neither 0 nor 1 gets code 11 and is neither consumed
            // nor acknowledged.
            String SKU = getPurchaseSku(purchase);
            // notify NDK (unknown SKU)
            activity.postToGlThread(false, new NotificationRunnable(SKU, 11));
        }

    }

}
