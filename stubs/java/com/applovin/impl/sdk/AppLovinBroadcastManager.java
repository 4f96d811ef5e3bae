// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk;

import android.content.Context;

public final class AppLovinBroadcastManager {
    private static AppLovinBroadcastManager instance;

    /** Takes the broadcasts the manager delivers. */
    public interface Receiver {
    }

    public static synchronized AppLovinBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinBroadcastManager();
        }
        return instance;
    }
}
