// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;

    AppLovinSdkSettings() {
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
