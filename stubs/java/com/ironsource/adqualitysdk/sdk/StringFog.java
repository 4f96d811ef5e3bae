// Stand-in for the ironSource Ad Quality SDK (com.ironsource.adqualitysdk).
package com.ironsource.adqualitysdk.sdk;

/** Hands back the text it is given. */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
