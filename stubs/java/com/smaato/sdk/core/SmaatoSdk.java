// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.core;

public final class SmaatoSdk {
    private static String publisherId;

    public static String getPublisherId() {
        return publisherId;
    }
}
