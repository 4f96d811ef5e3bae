package app.purchase;

import android.util.Log;

import app.engine.BillingHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Answer to one of the two purchase queries of BillingHandler.queryPurchases (type "inapp" or
 * "subs"). Each purchased SKU is recorded as owned and marks the purchases as loaded; every
 * purchase, pending ones included, goes to handlePurchase. onQueryDone follows in all cases.
 */
public final class PurchasesListener implements PurchasesResponseListener {

    public final int kind;
    public final BillingHandler billing;
    public final String type;

    public PurchasesListener(int kind, BillingHandler billing, String type) {
        this.kind = kind;
        this.billing = billing;
        this.type = type;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        boolean ok = billingResult.getResponseCode() == 0;
        if (!ok) {
            if (billing.activity.debugLogging) {
                Log.d("StudioBilling", "billingClient.queryPurchasesAsync " + type + " ERROR: billingResult = " + billingResult.getDebugMessage());
            }
        } else if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    String sku = BillingHandler.getPurchaseSku(purchase);
                    if ("subs".equals(type)) {
                        billing.ownedSubs.add(sku);
                    } else {
                        billing.ownedInApps.add(sku);
                    }
                    billing.purchasesLoaded = true;
                }
                billing.handlePurchase(purchase, false, false);
            }
        }
        billing.onQueryDone(type, ok);
    }
}
