// Stand-in for the Google Mobile Ads Mintegral adapter (com.google.ads.mediation.mintegral).
package com.google.ads.mediation.mintegral;

import android.content.Context;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import java.util.Map;

public class MintegralMediationAdapter {
    /** The SDK initializer. */
    public static final Initializer c = new Initializer();

    public static final class Initializer {
        /** Initializes the network SDK; this stand-in has no network to set up and reports success. */
        public void init(Map preloadInfo, Context context, InitializationCompleteCallback callback) {
            callback.onInitializationSucceeded();
        }
    }
}
