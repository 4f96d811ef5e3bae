// Stand-in for the BidMachine SDK (io.bidmachine).
package io.bidmachine.protobuf;

public class RequestExtension {
    private String sellerId;

    public String getSellerId() {
        return sellerId;
    }
}
