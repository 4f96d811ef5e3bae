// Stand-in for the Smaato SDK (com.smaato.sdk).
package com.smaato.sdk.interstitial;

public abstract class InterstitialAdBase {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
