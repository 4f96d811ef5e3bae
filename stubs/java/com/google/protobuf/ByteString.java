// Stand-in for Protocol Buffers for Java (com.google.protobuf).
package com.google.protobuf;

public class ByteString {
    private byte[] bytes = new byte[0];

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
