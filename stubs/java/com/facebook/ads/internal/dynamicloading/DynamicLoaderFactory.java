// Stand-in for Meta Audience Network (com.facebook.ads).
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    private static Object dynamicLoader;

    public static synchronized Object getDynamicLoader() {
        return dynamicLoader;
    }
}
