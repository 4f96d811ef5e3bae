// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * A full-screen ad of one ad unit: loadAd fills it (or fails as the run set on AppLovinSdk), showAd
 * displays it, pays its revenue, rewards a rewarded ad's user (unless the run withholds the reward)
 * and hides it again. Every listener call is made on the main looper.
 */
abstract class FullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private Ad loadedAd;
    private boolean loading;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    final void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isReady() {
        synchronized (this) {
            return loadedAd != null;
        }
    }

    /**
     * No network request is made here, unlike the SDK's loads; the result is simply posted to the
     * next main-looper turn.
     */
    public void loadAd() {
        synchronized (this) {
            if (loading || loadedAd != null) {
                return;
            }
            loading = true;
        }
        final Object[] error = AppLovinSdk.takeLoadError();
        final Object[] revenue = AppLovinSdk.getAdRevenue();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final Ad ad;
                synchronized (FullscreenAd.this) {
                    loading = false;
                    ad = error == null ? new Ad(format, adUnitId, (String) revenue[2], (Double) revenue[0], (String) revenue[1]) : null;
                    loadedAd = ad;
                }
                if (listener == null) {
                    return;
                }
                if (ad != null) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onAdLoadFailed(adUnitId, new Error((Integer) error[0], (String) error[1]));
                }
            }
        });
    }

    /**
     * No ad is drawn, unlike in the SDK: display, revenue, reward and hide all run in one posted
     * step, and onAdClicked is never called.
     */
    public void showAd() {
        final Ad ad;
        synchronized (this) {
            ad = loadedAd;
            loadedAd = null;
        }
        final Object[] error = ad == null ? new Object[] {-23, "Attempting to show ad that is not ready"} : AppLovinSdk.takeDisplayError();
        final boolean rewardWithheld = error == null && format == MaxAdFormat.REWARDED && AppLovinSdk.takeRewardWithheld();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (listener != null) {
                        listener.onAdDisplayFailed(ad, new Error((Integer) error[0], (String) error[1]));
                    }
                    return;
                }
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                if (listener instanceof MaxRewardedAdListener && !rewardWithheld) {
                    ((MaxRewardedAdListener) listener).onUserRewarded(ad, new Reward());
                }
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }
        });
    }

    /**
     * Does not override getCreativeId, so that stays null, unlike in the SDK.
     */
    static final class Ad implements MaxAd {
        private final MaxAdFormat format;
        private final String adUnitId;
        private final String networkName;
        private final double revenue;
        private final String revenuePrecision;

        Ad(MaxAdFormat format, String adUnitId, String networkName, double revenue, String revenuePrecision) {
            this.format = format;
            this.adUnitId = adUnitId;
            this.networkName = networkName;
            this.revenue = revenue;
            this.revenuePrecision = revenuePrecision;
        }

        @Override
        public MaxAdFormat getFormat() {
            return format;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public String getNetworkName() {
            return networkName;
        }

        @Override
        public double getRevenue() {
            return revenue;
        }

        @Override
        public String getRevenuePrecision() {
            return revenuePrecision;
        }
    }

    static final class Error implements MaxError {
        private final int code;
        private final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * Always reports the empty label and zero amount, whatever reward the ad unit is set to give
     * in the SDK.
     */
    static final class Reward implements MaxReward {
        @Override
        public String getLabel() {
            return DEFAULT_LABEL;
        }

        @Override
        public int getAmount() {
            return DEFAULT_AMOUNT;
        }
    }
}
