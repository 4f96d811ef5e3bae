// Stand-in for the ByteBrew SDK (com.bytebrew.bytebrewlibrary).
package com.bytebrew.bytebrewlibrary;

public interface PurchaseResponseListener {
    void purchaseValidated(ByteBrewPurchaseResult result);
}
