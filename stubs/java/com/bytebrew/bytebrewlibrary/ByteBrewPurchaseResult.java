// Stand-in for the ByteBrew SDK (com.bytebrew.bytebrewlibrary).
package com.bytebrew.bytebrewlibrary;

/**
 * Holds the valid flag, processed flag and message of one validation answer.
 */
public class ByteBrewPurchaseResult {
    private final boolean purchaseValid;
    private final boolean purchaseProcessed;
    private final String message;

    ByteBrewPurchaseResult(boolean purchaseValid, boolean purchaseProcessed, String message) {
        this.purchaseValid = purchaseValid;
        this.purchaseProcessed = purchaseProcessed;
        this.message = message;
    }

    public boolean isPurchaseValid() {
        return purchaseValid;
    }

    public boolean isPurchaseProcessed() {
        return purchaseProcessed;
    }

    public String getMessage() {
        return message;
    }
}
