// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One SDK object for the process. initialize reports back on the main looper. The static setters
 * decide how the ads of a run behave: the next load or display can be made to fail, and the
 * revenue and network that a shown ad reports can be set.
 */
public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private static AppLovinSdk instance;

    private static int nextLoadErrorCode;
    private static String nextLoadErrorMessage;
    private static int nextDisplayErrorCode;
    private static String nextDisplayErrorMessage;
    private static boolean nextRewardWithheld;
    private static double adRevenue = 0.001;
    private static String adRevenuePrecision = "exact";
    private static String adNetworkName = "AppLovin";

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private volatile AppLovinSdkInitializationConfiguration initializationConfiguration;
    private volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** Makes the next ad load fail with this MAX error code (for example -1, or 204 for no fill). */
    public static synchronized void setNextLoadError(int code, String message) {
        nextLoadErrorCode = code;
        nextLoadErrorMessage = message;
    }

    /** Makes the next ad display fail with this MAX error code. */
    public static synchronized void setNextDisplayError(int code, String message) {
        nextDisplayErrorCode = code;
        nextDisplayErrorMessage = message;
    }

    /** Makes the user close the next shown rewarded ad before earning the reward. */
    public static synchronized void setNextRewardWithheld() {
        nextRewardWithheld = true;
    }

    /** Revenue (USD), its precision and the network name that shown ads report. */
    public static synchronized void setAdRevenue(double revenue, String precision, String networkName) {
        adRevenue = revenue;
        adRevenuePrecision = precision;
        adNetworkName = networkName;
    }

    /** Drops the SDK object and the run's settings. */
    public static synchronized void resetAll() {
        instance = null;
        nextLoadErrorCode = 0;
        nextLoadErrorMessage = null;
        nextDisplayErrorCode = 0;
        nextDisplayErrorMessage = null;
        nextRewardWithheld = false;
        adRevenue = 0.001;
        adRevenuePrecision = "exact";
        adNetworkName = "AppLovin";
    }

    /** Takes the pending load failure, as {code, message}, or null. */
    public static synchronized Object[] takeLoadError() {
        if (nextLoadErrorMessage == null && nextLoadErrorCode == 0) {
            return null;
        }
        Object[] error = {nextLoadErrorCode, nextLoadErrorMessage};
        nextLoadErrorCode = 0;
        nextLoadErrorMessage = null;
        return error;
    }

    /** Takes the pending display failure, as {code, message}, or null. */
    public static synchronized Object[] takeDisplayError() {
        if (nextDisplayErrorMessage == null && nextDisplayErrorCode == 0) {
            return null;
        }
        Object[] error = {nextDisplayErrorCode, nextDisplayErrorMessage};
        nextDisplayErrorCode = 0;
        nextDisplayErrorMessage = null;
        return error;
    }

    /** Takes the pending withheld reward: true when the next rewarded showing earns nothing. */
    public static synchronized boolean takeRewardWithheld() {
        boolean withheld = nextRewardWithheld;
        nextRewardWithheld = false;
        return withheld;
    }

    /** The revenue, precision and network name set for shown ads, as {Double, String, String}. */
    public static synchronized Object[] getAdRevenue() {
        return new Object[] {adRevenue, adRevenuePrecision, adNetworkName};
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** The configuration given to initialize, or null before that. */
    public AppLovinSdkInitializationConfiguration getInitializationConfiguration() {
        return initializationConfiguration;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(final AppLovinSdkInitializationConfiguration configuration, final SdkInitializationListener listener) {
        initializationConfiguration = configuration;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (listener != null) {
                    listener.onSdkInitialized(new AppLovinSdkConfiguration(configuration));
                }
            }
        });
    }
}
