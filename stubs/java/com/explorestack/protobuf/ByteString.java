// Stand-in for the BidMachine protobuf models (com.explorestack.protobuf).
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public class ByteString {
    private byte[] bytes = new byte[0];

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
