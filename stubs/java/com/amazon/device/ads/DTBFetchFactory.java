// Stand-in for Amazon Publisher Services (com.amazon.aps / com.amazon.device.ads).
package com.amazon.device.ads;

public final class DTBFetchFactory {
    private static final DTBFetchFactory INSTANCE = new DTBFetchFactory();

    public static DTBFetchFactory getInstance() {
        return INSTANCE;
    }
}
