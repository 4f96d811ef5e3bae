// Stand-in for Google Play Billing (com.android.billingclient).
package com.android.billingclient.api;

/** The older view of one catalogue product: its id and formatted price. */
public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(ProductDetails product) {
        this.sku = product.getProductId();
        if (product.getOneTimePurchaseOfferDetails() != null) {
            this.price = product.getOneTimePurchaseOfferDetails().getFormattedPrice();
        } else {
            this.price = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
