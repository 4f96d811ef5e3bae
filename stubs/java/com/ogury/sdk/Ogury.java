// Stand-in for the Ogury SDK (com.ogury).
package com.ogury.sdk;

public final class Ogury {
    private Ogury() {
    }

    /** The version of the SDK the stand-in stands for. */
    public static String getSdkVersion() {
        return "5.6.0";
    }
}
