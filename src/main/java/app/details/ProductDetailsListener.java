/*
 * Collects product details from several billing queries that run side by side and, once each has
 * answered, passes them on with the flags and ledger id of the request that started them.
 */
package app.details;

import android.util.Log;

import app.engine.BillingHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to one queryProductDetailsAsync of BillingHandler.queryProductDetails. The listeners of
 * one call share productDetailsList, queryCount and anyOk: each adds its details, and the last one
 * to answer hands the collected list to handleProductDetails, whether or not the queries
 * succeeded.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {

    public final BillingHandler billing;
    public final boolean[] anyOk;
    public final ArrayList productDetailsList;
    public final String type;
    public final int[] queryCount;
    public final boolean buy;
    public final boolean onResume;
    public final String ledgerId;

    public ProductDetailsListener(BillingHandler billing, boolean[] anyOk, ArrayList productDetailsList, String type, int[] queryCount, boolean buy, boolean onResume, String ledgerId) {
        this.billing = billing;
        this.anyOk = anyOk;
        this.productDetailsList = productDetailsList;
        this.type = type;
        this.queryCount = queryCount;
        this.buy = buy;
        this.onResume = onResume;
        this.ledgerId = ledgerId;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        boolean last;
        // The shared counter array is the lock, so the listeners of one call update the list, the
        // flag and the count one at a time, even when answers arrive on different threads.
        synchronized (queryCount) {
            // Response code 0 is the billing OK code; only then are details kept, and a null list
            // still counts as an answer.
            if (billingResult.getResponseCode() == 0) {
                anyOk[0] = true;
                if (list != null) {
                    productDetailsList.addAll(list);
                }
            } else if (billing.activity.debugLogging) {
                Log.d("StudioBilling", "billingClient.queryProductDetailsAsync " + type + " ERROR: billingResult = " + billingResult.getDebugMessage());
            }
            // Example: with two queries the count starts at 2; the first answer leaves 1, so last
            // is false, and the second leaves 0, so that listener does the handoff.
            queryCount[0]--;
            last = queryCount[0] <= 0;
        }
        // The handoff runs outside the synchronized block, so handleProductDetails runs without
        // holding the lock on the shared counter.
        if (last) {
            billing.handleProductDetails(productDetailsList, buy, onResume, ledgerId);
        }
    }
}
