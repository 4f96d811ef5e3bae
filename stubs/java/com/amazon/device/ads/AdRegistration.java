// Stand-in for Amazon Publisher Services (com.amazon.aps / com.amazon.device.ads).
package com.amazon.device.ads;

public final class AdRegistration {
    private static String appKey;

    public static String getAppKey() {
        return appKey;
    }
}
