// Stand-in for the BidMachine protobuf models (com.explorestack.protobuf).
package com.explorestack.protobuf;

public class Any {
    private ByteString value;

    public ByteString getValue() {
        return value;
    }
}
