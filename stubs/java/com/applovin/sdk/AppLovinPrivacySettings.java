// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.sdk;

import android.content.Context;

/** Keeps the consent flag the app reports for the process. */
public class AppLovinPrivacySettings {
    private static Boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static synchronized void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }

    public static synchronized boolean hasUserConsent(Context context) {
        return hasUserConsent != null && hasUserConsent;
    }

    public static synchronized boolean isUserConsentSet(Context context) {
        return hasUserConsent != null;
    }
}
