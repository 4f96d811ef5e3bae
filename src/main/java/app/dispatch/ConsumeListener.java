package app.dispatch;

import android.util.Log;

import app.engine.BillingHandler;
import app.engine.NotificationRunnable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Answer to BillingHandler's consumeAsync: ends the pending operation and reports the SKU to the
 * game on the GL thread, 0 when consumed (NotificationRunnable 6) and 2 when not (7). A forced
 * consume (ConsumeAllPurchasesDebug) reports the same way.
 */
public final class ConsumeListener implements ConsumeResponseListener {

    public final BillingHandler billing;
    public final boolean forced;
    public final Purchase purchase;
    /**
     * Read by NoisyAudioReceiver before it acts; false until set.
     */
    public boolean enabled;

    public ConsumeListener(BillingHandler billing, boolean forced, Purchase purchase) {
        this.billing = billing;
        this.forced = forced;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        billing.pendingOperations--;
        String sku = BillingHandler.getPurchaseSku(purchase);
        if (billingResult.getResponseCode() == 0) {
            if (billing.activity.debugLogging) {
                Log.d("StudioBilling", "CONSUMABLE: onConsumeResponse OK! SKU = " + sku + (forced ? " (forced)" : ""));
            }
            billing.activity.postToGlThread(false, new NotificationRunnable(sku, 6));
            return;
        }
        if (billing.activity.debugLogging) {
            Log.d("StudioBilling", "CONSUMABLE: onConsumeResponse FAILED. SKU = " + sku + " billingResult = " + billingResult.getDebugMessage());
        }
        billing.activity.postToGlThread(false, new NotificationRunnable(sku, 7));
    }
}
