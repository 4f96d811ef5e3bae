/*
 * Bridges Google Play Billing to the native engine for in-app products. initialize connects the
 * client and sets the setup flags. launchBillingFlow fetches SKU details, then the current
 * purchases, and opens the purchase UI only when that SKU is neither pending nor awaiting consume
 * or acknowledge. Purchases from the purchase UI (onPurchasesUpdated), from queryPurchases and
 * from the debug sweep all pass through handlePurchase, which consumes, acknowledges or hands them
 * to the activity. m_bHasActiveFlow, m_ActiveFlowSku and m_PurchaseConsumeOrAckInProcess are
 * shared across these async callbacks, and initialize must run first because every method
 * dereferences mActivity or billingClient.
 */
package com.torvono;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a BillingClient for in-app (INAPP) products only. Every result reaches the native side as
 * an ndkOnBillingFinished code queued through postToGlThread. Code 0 is sent on consume or
 * acknowledge success, and code 2 on every failure path.
 */
class GooglePlayBillingLibraryImpl implements PurchasesUpdatedListener {

    /**
     * Built in initialize and null until then, so every method that uses it depends on initialize
     * having run first.
     */
    private BillingClient billingClient;
    /**
     * Supplies the debugLogging and featureEnabled flags, postToGlThread and onPurchaseComplete;
     * assigned by initialize.
     */
    TorvoNoEngineActivity mActivity;
    /**
     * Set true only when setup reports OK and never reset here, so after a disconnect
     * IsBillingInitOK turns false through m_bBillingSetupFailed instead.
     */
    boolean mSetupDone = false;

    /**
     * True from the start of continueBilligFlow_part2 until that method ends without launching or
     * onPurchasesUpdated fires; while true, queryPurchases and ConsumeAllPurchasesDebug return
     * without querying.
     */
    boolean m_bHasActiveFlow = false;
    /**
     * SKU of the open flow; onPurchasesUpdated captures it before clearing so cancel and error
     * reports without a purchase list still name the SKU.
     */
    String m_ActiveFlowSku = null;
    /**
     * Count of outstanding consumeAsync and acknowledgePurchase calls: raised before each call and
     * lowered first thing in its listener; any nonzero value blocks queryPurchases and
     * ConsumeAllPurchasesDebug.
     */
    int m_PurchaseConsumeOrAckInProcess = 0;

    /**
     * Set by a failed setup, a service disconnect, or a failed SKU details query made without the
     * purchase flag; cleared only when setup reports OK.
     */
    boolean m_bBillingSetupFailed = false;




    /**
     * Returns the first product ID, or an empty string when the purchase lists none, so callers
     * can compare and post it without a null check; a purchase holding several products is keyed
     * by its first one only.
     */
    public static String getSku(Purchase purchase)
    {
        if(purchase.getProducts().size() > 0) {
            return purchase.getProducts().get(0);
        } else {
            return "";
        }
    }

    /**
     * Overload so SkuDetails and Purchase yield SKUs the same way when continueBilligFlow_part2
     * compares them.
     */
    public static String getSku(SkuDetails skuDetails)
    {
        return skuDetails.getSku();
    }

    /**
     * Queries every owned in-app purchase and runs each through handlePurchase with the force
     * flag, so verification and the consumable setting are ignored; purchases not in PURCHASED
     * state still take handlePurchase's early return, so pending ones are left unconsumed.
     */
    public void ConsumeAllPurchasesDebug()
    {
        if(!IsBillingInitOK()) {
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.ConsumeAllPurchasesDebug ERROR : !IsBillingInitOK()");
            }
            return;
        }
        // Same guard as queryPurchases: nothing starts while a purchase flow is open or a consume
        // or acknowledge is still outstanding.
        if (m_PurchaseConsumeOrAckInProcess > 0 || IsAsyncInProgress() == true)
        {
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.ConsumeAllPurchasesDebug EXIT: m_PurchaseConsumeOrAckInProcess=" + m_PurchaseConsumeOrAckInProcess + " / IsAsyncInProgress()=" + IsAsyncInProgress());
            }
            return;
        }
        if (mActivity.debugLogging) {
            Log.d("TorvoNoBilling", "billingClient.ConsumeAllPurchasesDebug ");
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purList) {

                        // A failed query is only logged; no code reaches the native side.
                        if ( result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "billingClient.ConsumeAllPurchasesDebug ERROR : (result)");
                            }
                            return;
                        }


                        if (purList != null && purList.size() != 0) {

                            // force-consume every purchase found
                            if (purList != null) {
                                for (Purchase purchaseItterator : purList) {
                                    // With the force flag, handlePurchase consumes even
                                    // acknowledged or non-consumable SKUs, and the consume
                                    // listener returns right after lowering the counter, so this
                                    // sweep posts no native code on success or failure.
                                    handlePurchase(purchaseItterator, true, false);
                                }
                            }

                        } else {
                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "billingClient.ConsumeAllPurchasesDebug OK : (no purchases found)");
                            }
                        }

                        if (mActivity.debugLogging) {
                            Log.d("TorvoNoBilling", "billingClient.ConsumeAllPurchasesDebug COMPLETE");
                        }
                    }
                });
    }

    /**
     * Linear search for the first purchase whose first product equals sComprare; returns null on a
     * failed query, a null or empty list, or no match. Example: a list holding purchases for A and
     * B with sComprare B returns the second; a null sComprare never matches because equals gets
     * null.
     */
    Purchase FindSkuInCurrentPurchases(String sComprare, BillingResult result, List<Purchase> perfOrder)
    {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return null;
        }

        // perfOrder may be empty
        if (perfOrder == null || perfOrder.size() == 0) {
            return null;
        }

        if (perfOrder != null) {
            for (Purchase purchaseItterator : perfOrder) {
                String productSku = getSku(purchaseItterator);

                if( productSku.equals(sComprare) ) {
                    return purchaseItterator;
                }
            }
        }
        return null;
    }

    /**
     * Reflects only an open purchase flow, not the consume or acknowledge counter, which is why
     * callers test both.
     */
    public boolean IsAsyncInProgress()
    {
        return m_bHasActiveFlow;
    }

    /**
     * Both conditions are needed because mSetupDone stays true after a disconnect; only the failed
     * flag turns this back to false.
     */
    public boolean IsBillingInitOK()
    {
        if(!m_bBillingSetupFailed && mSetupDone) {
            return true;
        }
        return false;
    }

    /**
     * True only when a matching purchase exists and its state is PENDING; a failed query or no
     * match gives false.
     */
    boolean IsSkuPurchaseAlreadyPending(String sComprare, BillingResult result, List<Purchase> perfOrder)
    {
        Purchase childPurchase = FindSkuInCurrentPurchases(sComprare, result, perfOrder);
        if(childPurchase == null) {
            return false;
        }
        return childPurchase.getPurchaseState() == Purchase.PurchaseState.PENDING;
    }
    /**
     * True for a PURCHASED purchase not yet acknowledged; whether it is then consumed or
     * acknowledged is decided later in handlePurchase.
     */
    boolean IsSkuPurchaseWaitingForConsumeOrAck(String sComprare, BillingResult result, List<Purchase> perfOrder)
    {
        Purchase childPurchase = FindSkuInCurrentPurchases(sComprare, result, perfOrder);

        if(childPurchase == null) {
            return false;
        }
        return childPurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && !childPurchase.isAcknowledged();
    }

    /**
     * Issues the purchase query and returns true at once; the real decision and launch happen in
     * continueBilligFlow_part2 inside the callback, whose return value is discarded.
     */
    boolean continueBilligFlow(SkuDetails skuDetails)
    {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> perfOrder) {
                        continueBilligFlow_part2(skuDetails, result, perfOrder);
                    }
                });
        return true;
    }


    /**
     * Decides with the fresh purchase list whether to open the purchase UI, in order: pending
     * purchase, unacknowledged purchase, then launch. A failed purchase query makes both checks
     * return false, so the launch is attempted anyway. Every path that does not launch clears the
     * flow flags itself.
     */
    boolean continueBilligFlow_part2(SkuDetails skuDetails, BillingResult result, List<Purchase> perfOrder) {

        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        // Set before the checks so queryPurchases is already blocked while this decision runs.
        m_bHasActiveFlow = true;
        m_ActiveFlowSku = getSku(skuDetails);


        if (mActivity.debugLogging) {
            Log.d("TorvoNoBilling", "billingClient.checking SKU");
        }

        // check PENDING
        if (IsSkuPurchaseAlreadyPending(getSku(skuDetails), result, perfOrder) == true) {
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "IsSkuPurchaseAlreadyPending = TRUE");
            }

            // go directly to finished
            final String fSku = m_ActiveFlowSku;

            mActivity.postToGlThread(false, 
                    new Runnable() {
                        @Override
                        public void run() {
                            // pop out the error message before the finished message


                            TorvoNoEngineActivity.ndkOnBillingFinished(5, fSku);
                            TorvoNoEngineActivity.ndkOnBillingFinished(2, fSku);

                        }
                    });

            // No purchase UI was opened, so the flags are cleared here instead of in
            // onPurchasesUpdated.
            m_bHasActiveFlow = false;
            m_ActiveFlowSku = null;
            return false;
        }
        else {
            // check action required (not consumed yet)
            if (IsSkuPurchaseWaitingForConsumeOrAck(getSku(skuDetails), result, perfOrder) == true) {
                if (mActivity.debugLogging) {
                    Log.d("TorvoNoBilling", "IsSkuPurchaseWaitingForConsumeOrAck = TRUE");
                }

                // go directly to finished
                handlePurchase( FindSkuInCurrentPurchases(getSku(skuDetails), result, perfOrder) );

                // Cleared after handlePurchase returns; any consume or acknowledge it started is
                // tracked by the separate counter, not by these flags.
                m_bHasActiveFlow = false;
                m_ActiveFlowSku = null;
                return false;
            }

            // Launch the billing flow
            BillingResult billingResult = billingClient.launchBillingFlow(mActivity, flowParams);

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                return true;
            } else {
                if (mActivity.debugLogging) {
                    Log.d("TorvoNoBilling", "billingClient.launchBillingFlow: FAILED.");
                }

                // A failed launch only clears the flags; no ndkOnBillingFinished code is posted on
                // this path.
                m_bHasActiveFlow = false;
                m_ActiveFlowSku = null;

                return false;
            }
        }
    }

    /**
     * Default entry with verification allowed and no forced consume; used by purchase updates,
     * purchase queries and the unacknowledged-purchase shortcut.
     */
    void handlePurchase(Purchase purchase)
    {
        handlePurchase(purchase, false, false);
    }

    /**
     * Outcomes: a null purchase reports code 2 with a null SKU. A PENDING purchase reports 6 then
     * 2. Other non-PURCHASED states are only logged. With verification on, the purchase goes to
     * onPurchaseComplete and nothing is consumed or acknowledged here. ndkIsProductSKUConsumable
     * returning 1 means consume, 0 means acknowledge, and any other value reports code 2.
     */
    void handlePurchase(final Purchase purchase, final boolean bForceConsumeAllForDebug, final boolean bSkipVerification) {

        // Reported with a null SKU because no SKU can be read from a missing purchase.
        if(purchase == null) {

            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "CONSUMABLE: handlePurchase. purchase = null");
            }

            mActivity.postToGlThread(false, 
                    new Runnable() {
                        @Override
                        public void run() {
                            TorvoNoEngineActivity.ndkOnBillingFinished(2, null);
                        }
                    });

            return;
        }

        if (mActivity.debugLogging)
        {
            Log.d("TorvoNoBilling", "billingClient.handlePurchase SKU = " + getSku(purchase));
        }

        // Returns before either flag is read, so even the debug sweep leaves pending and other
        // non-purchased states untouched.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
        {
            if(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
            {
                final String fSku = getSku(purchase);

                mActivity.postToGlThread(false, 
                        new Runnable() {
                            @Override
                            public void run() {
                                TorvoNoEngineActivity.ndkOnBillingFinished(6, fSku);
                                TorvoNoEngineActivity.ndkOnBillingFinished(2, fSku);
                                }
                            });
            }

            if (mActivity.debugLogging)
            {
                if(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
                {
                    Log.d("TorvoNoBilling", "billingClient.handlePurchase = Purchase.PurchaseState.PENDING");
                }
                else
                {
                    Log.d("TorvoNoBilling", "billingClient.handlePurchase = " + purchase.getPurchaseState() );
                }
            }

            return;
        }


        // Either flag bypasses the hand-off to onPurchaseComplete, so the purchase is consumed or
        // acknowledged directly.
        if (mActivity.featureEnabled  &&  !bForceConsumeAllForDebug && !bSkipVerification  ) {
            // From here onPurchaseComplete owns the purchase; this class posts no code and leaves
            // the counter unchanged for it.
            mActivity.onPurchaseComplete(purchase);
            return;
        }

        // Called directly on the current thread, unlike the ndkOnBillingFinished reports, which
        // are queued through postToGlThread.
        int purchaseconsumable = TorvoNoEngineActivity.ndkIsProductSKUConsumable( getSku(purchase) );

        // An already-acknowledged consumable is left alone with no native report at all, unless
        // the force flag consumes it anyway.
        if(purchaseconsumable == 1  || bForceConsumeAllForDebug) {
            // check if the App already consumed it
            if (purchase.isAcknowledged() && !bForceConsumeAllForDebug) {
                // for now do nothing

                if (mActivity.debugLogging) {
                    Log.d("TorvoNoBilling", "CONSUMABLE: isAcknowledged() already TRUE! SKU = " + getSku(purchase));
                }
            } else {

                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                if (mActivity.debugLogging) {
                    Log.d("TorvoNoBilling", "CONSUMABLE: billingClient.consumeAsync SKU = " + getSku(purchase));
                }

                // Raised before consumeAsync so the listener's decrement can never run first and
                // take the count below zero.
                m_PurchaseConsumeOrAckInProcess++;

                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String outToken) {

                        // Lowered first so every branch below, including the early return for the
                        // force flag, releases the count.
                        m_PurchaseConsumeOrAckInProcess--;

                        if (bForceConsumeAllForDebug) {

                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "CONSUMABLE: billingClient.onConsumeResponse CONSUMED SKU = " + getSku(purchase));
                            }
                            return;
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // An OK response with a null token falls through to the failure report
                            // with code 2.
                            if (outToken != null) {
                                if (mActivity.debugLogging) {
                                    Log.d("TorvoNoBilling", "CONSUMABLE: billingClient.onConsumeResponse OK! SKU = " + getSku(purchase));
                                }

                                final String thread_SKU = getSku(purchase);

                                mActivity.postToGlThread(false, 
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                TorvoNoEngineActivity.ndkOnBillingFinished(0, thread_SKU);
                                            }
                                        });

                                return;
                            }
                        }

                        // failed
                        {
                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "CONSUMABLE: billingClient.onConsumeResponse FAILED. SKU = " + getSku(purchase));
                            }

                            final String thread_SKU = getSku(purchase);

                            mActivity.postToGlThread(false, 
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TorvoNoEngineActivity.ndkOnBillingFinished(2, thread_SKU);
                                        }
                                    });
                        }
                    }
                };
                billingClient.consumeAsync(consumeParams, listener);
            }
        }
        else
        if(purchaseconsumable == 0) // non-consumable
        {
            // Unlike the consumable branch, an already-acknowledged non-consumable still reports
            // success with code 0.
            if(!purchase.isAcknowledged()) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                if (mActivity.debugLogging) {
                    Log.d("TorvoNoBilling", "NON-CONSUMABLE: billingClient.acknowledgePurchase SKU = " + getSku(purchase));
                }

                // Shares the counter with consume, so an outstanding acknowledge also blocks new
                // purchase queries.
                m_PurchaseConsumeOrAckInProcess++;

                AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                        // Lowered before the result is checked so failures release the count too.
                        m_PurchaseConsumeOrAckInProcess--;

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // all ok
                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "NON-CONSUMABLE: onAcknowledgePurchaseResponse OK! SKU = " + getSku(purchase));
                            }

                            final String sku = getSku(purchase);

                            mActivity.postToGlThread(false, 
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TorvoNoEngineActivity.ndkOnBillingFinished(0, sku);
                                        }
                                    });
                        } else
                        {
                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "NON-CONSUMABLE: onAcknowledgePurchaseResponse FAILED. SKU = " + getSku(purchase));
                            }

                            final String sku = getSku(purchase);

                            mActivity.postToGlThread(false, 
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            TorvoNoEngineActivity.ndkOnBillingFinished(2, sku);
                                        }
                                    });
                        }
                    }
                };

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
            }
            else
            {
                if (mActivity.debugLogging) {
                    Log.d("TorvoNoBilling", "NON-CONSUMABLE: isAcknowledged() already TRUE! SKU = " + getSku(purchase));
                }

                final String thread_SKU = getSku(purchase);

                mActivity.postToGlThread(false, 
                        new Runnable() {
                            @Override
                            public void run() {
                                TorvoNoEngineActivity.ndkOnBillingFinished(0, thread_SKU);
                            }
                        });
            }
        }
        else
        {
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.handlePurchase Unknown SKU = " + getSku(purchase));
            }

            // Any value other than 0 or 1 from ndkIsProductSKUConsumable lands here.
            final String thread_SKU = getSku(purchase);

            mActivity.postToGlThread(false, 
                    new Runnable() {
                        @Override
                        public void run() {
                            TorvoNoEngineActivity.ndkOnBillingFinished(2, thread_SKU);
                        }
                    });
        }
    }

    /**
     * Stores the activity, builds the client with this object as purchase listener and pending
     * purchases enabled, then starts connecting; the setup flags change only when the callbacks
     * fire, so IsBillingInitOK stays false until then.
     */
    public void initialize(TorvoNoEngineActivity activity) {
        this.mActivity = activity;

        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();



        if (mActivity.debugLogging) {
            Log.d("TorvoNoBilling", "billingClient.startConnection");
        }

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // DO NOT call back to Android
                if (mActivity.debugLogging) {
                    Log.d("TorvoNoBilling", "billingClient.onBillingServiceDisconnected ERROR");
                }
                // A disconnect just sets the failed flag; mSetupDone stays true, and
                // IsBillingInitOK turns false because of this flag.
                m_bBillingSetupFailed = true;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Report the "ready" state
                    if (mActivity.debugLogging) {
                        Log.d("TorvoNoBilling", "billingClient.onBillingSetupFinished OK");
                    }
                    // Both flags are written so IsBillingInitOK turns true, even if a failure was
                    // recorded before.
                    m_bBillingSetupFailed = false;
                    mSetupDone = true;
                } else {
                    if (mActivity.debugLogging) {
                        Log.d("TorvoNoBilling", "billingClient.onBillingSetupFinished FAILURE");
                    }
                    m_bBillingSetupFailed = true;
                }
            }
        });
    }

    /**
     * Returns true at once; the outcome reaches native only through later ndkOnBillingFinished
     * codes. Prices are not updated on this path, so the returned details go straight to the
     * purchase flow.
     */
    public boolean launchBillingFlow(String sku) {
        List<String> skuList = new ArrayList<> ();
        skuList.add(sku);

        launchQuerySkuDetails(skuList, false, true);
        return true;
    }




    /**
     * Two modes chosen by the flags. With bUpdateLocalizedPrices it stores the details on the
     * activity, posts each non-empty price and, when no purchase follows, chains into
     * queryPurchases; with bContinuePurchaseFlowOnSuccess it starts the purchase for the first
     * returned SKU. Example: (list, true, false) posts prices then queries purchases;
     * launchBillingFlow calls (one SKU, false, true) for a purchase.
     */
    public void launchQuerySkuDetails(List<String> skuList, final boolean bUpdateLocalizedPrices, final boolean bContinuePurchaseFlowOnSuccess) {


        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        if (mActivity.debugLogging) {
            Log.d("TorvoNoBilling", "billingClient.querySkuDetailsAsync");
        }

        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "billingClient.querySkuDetailsAsync OK");
                            }

                            if(bUpdateLocalizedPrices) {


                                // The activity receives the list as returned, replacing the
                                // reference it held before.
                                mActivity.m_SkuDetails = skuDetailsList;




                                for (SkuDetails skuDetails : skuDetailsList) {
                                    if (skuDetails == null) {
                                        continue;
                                    }
                                    // Final copy so the queued Runnable reads this SKU's price,
                                    // not a later loop value.
                                    final String _price = skuDetails.getPrice();


                                    if (mActivity.debugLogging) {
                                        Log.d("TorvoNoBilling", "SKU = " + getSku(skuDetails) + " Price = " + _price);
                                    }

                                    // A null or empty price posts no update for that SKU.
                                    if (!TextUtils.isEmpty(_price)) {

                                        final String _SKU = getSku(skuDetails);

                                        mActivity.postToGlThread(false, 
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        TorvoNoEngineActivity.ndkUpdateLocalizedPrice(_SKU, _price);
                                                    }
                                                });
                                    }
                                }
                                if(!bContinuePurchaseFlowOnSuccess) {
                                    if (mActivity.debugLogging) {
                                        Log.d("TorvoNoBilling", "billingClient.querySkuDetailsAsync OK => continue with queryPurchases");
                                    }
                                    // Called after the price updates are queued, so they are
                                    // posted before any code the purchase query posts later.
                                    queryPurchases();
                                }
                            }

                            if(bContinuePurchaseFlowOnSuccess)
                            {
                                // An OK result with an empty list ends silently: no flow is
                                // started, no code is posted and the flow flags stay untouched.
                                if (skuDetailsList.size() > 0) {

                                    SkuDetails skuDetails = skuDetailsList.get(0);

                                    if (!continueBilligFlow(skuDetails)) {

                                        if (mActivity.debugLogging) {
                                            Log.d("TorvoNoBilling", "billingClient.continueBilligFlow FAILED");
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            if (mActivity.debugLogging) {
                                Log.d("TorvoNoBilling", "billingClient.querySkuDetailsAsync FAILED");
                            }

                            // The failure report depends on the mode: a purchase attempt posts
                            // code 2 with a null SKU; a price-only query marks billing failed,
                            // which makes IsBillingInitOK false for every later query.
                            if(bContinuePurchaseFlowOnSuccess) {

                                mActivity.postToGlThread(false, 
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                TorvoNoEngineActivity.ndkOnBillingFinished(2, null);
                                            }
                                        });
                            }
                            else {
                                m_bBillingSetupFailed = true;
                            }
                        }
                    }
                });
    }

    /**
     * Flow flags are captured and cleared first so any outcome ends the flow. OK results go
     * through handlePurchase; USER_CANCELED posts code 1 and other errors code 2, once per listed
     * purchase, or once with the captured SKU when the list is null or empty. That SKU is null
     * when no flow was launched here.
     */
    @Override
    public void onPurchasesUpdated(
            BillingResult billingResult,
            List<Purchase> purList) {

        final String fSku = m_ActiveFlowSku;
        m_bHasActiveFlow = false;
        m_ActiveFlowSku = null;

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.onPurchasesUpdated billingResult OK ");
            }

            // An OK result with a null list posts nothing.
            if (purList != null) {
                for (Purchase purchase : purList) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.onPurchasesUpdated USER_CANCELED: billingResult = " + billingResult.getDebugMessage());
            }

            if (purList != null && purList.size() > 0) {
                for (Purchase purchase : purList) {
                    final String thread_SKU = getSku(purchase);

                    mActivity.postToGlThread(false, 
                            new Runnable() {
                                @Override
                                public void run() {
                                    TorvoNoEngineActivity.ndkOnBillingFinished(1, thread_SKU);
                                }
                            });
                }
            }
            else
            {
                mActivity.postToGlThread(false, 
                        new Runnable() {
                            @Override
                            public void run() {
                                TorvoNoEngineActivity.ndkOnBillingFinished(1, fSku);
                            }
                        });
            }
            // Handle an error caused by a user cancelling the purchase flow.
        } else {
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.onPurchasesUpdated ERROR: billingResult = " + billingResult.getDebugMessage());
            }

            if (purList != null && purList.size() > 0) {
                for (Purchase purchase : purList) {
                    final String thread_SKU = getSku(purchase);

                    mActivity.postToGlThread(false, 
                            new Runnable() {
                                @Override
                                public void run() {
                                    TorvoNoEngineActivity.ndkOnBillingFinished(2, thread_SKU);
                                }
                            });
                }
            }
            else
            {
                mActivity.postToGlThread(false, 
                        new Runnable() {
                            @Override
                            public void run() {
                                TorvoNoEngineActivity.ndkOnBillingFinished(2, fSku);
                            }
                        });
            }
        }
    }

    // billingResult  = BillingResult (not null)
    // purList: List<Purchase> (may be null or purSize=0) = user purchases query result
    boolean onQueryPurchasesResponse_implementation(BillingResult billingResult, List<Purchase> purList)
    {
        // A failed query returns false with no native report; queryPurchases ignores this return
        // value.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {

            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.queryPurchases ERROR : (result)");
            }
            return  false;
        }


        // An empty result posts code 4 with an empty SKU here and code 106 further down.
        if (purList == null || purList.size() == 0) {

            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.queryPurchases OK : (no purchases found)");
            }

            mActivity.postToGlThread(false, 
                    new Runnable() {
                        @Override
                        public void run() {
                            TorvoNoEngineActivity.ndkOnBillingFinished(4, "");
                        }
                    });
        }

        if (purList != null) {
            for (Purchase purchase : purList) {

                // check PENDING
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    // Pending purchases are skipped here, so unlike the purchase-flow path they
                    // produce no code 6 or 2.
                    continue;
                }
                handlePurchase(purchase);
            }
        }

        // Code 106 is posted when featureEnabled is off or no purchases were found. Example:
        // featureEnabled on with two purchases posts nothing here, while featureEnabled off with
        // none posts code 4, then 106.
        if(!mActivity.featureEnabled ||  purList == null || purList.size() <= 0) {
            // notify render !
            mActivity.postToGlThread(false, 
                    new Runnable() {
                        @Override
                        public void run() {
                            TorvoNoEngineActivity.ndkOnBillingFinished(106, "");
                        }
                    });
        }
        return true;
    }

    /**
     * Returns false with no native report when billing is not set up or another operation is
     * running; returns true once the query is issued, and the result is processed in
     * onQueryPurchasesResponse_implementation.
     */
    public boolean queryPurchases() {
        if(!IsBillingInitOK()) {
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.queryPurchases ERROR : !IsBillingInitOK()");
            }
            return false;
        }
        // An open purchase UI also counts as busy, so a call made while it is showing returns
        // false.
        if (m_PurchaseConsumeOrAckInProcess > 0 || IsAsyncInProgress() == true)
        {
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.queryPurchases EXIT: m_PurchaseConsumeOrAckInProcess=" + m_PurchaseConsumeOrAckInProcess + " / IsAsyncInProgress()=" + IsAsyncInProgress());
            }
            return false;
        }
            if (mActivity.debugLogging) {
                Log.d("TorvoNoBilling", "billingClient.queryPurchases ");
            }
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> _param) {
                            onQueryPurchasesResponse_implementation(result, _param);
                        }
                    });
            return true;
    }
}
