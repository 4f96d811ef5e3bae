package applovin.bridge;

import android.util.Log;

import com.torvono.AppLovin.PluginAppLovin;
import com.torvono.FirebaseGoogleAnalytics.PluginFirebaseRemoteConfig;

/**
 * action selects the job: 0 reports a reward result, 1 shows an ad, 2 preloads one, and any other
 * value forwards flag to remote config. For 1 and 2, flag false means interstitial and true means
 * rewarded.
 */
public final class ActionRunnable implements Runnable {
	public final int action;
	public final boolean flag;

	public ActionRunnable(final boolean _flag, final int _action) {
		action = _action;
		flag = _flag;
	}

	@Override public final void run() {
		switch (action) {
			case 0: {
				if (PluginAppLovin.activity != null) {
					// Notify C++ code
					PluginAppLovin.ndkOnRewardedAdFinished(flag ? 1 : 0);
				}
				break;
			}

			case 1: {
				final PluginAppLovin plugin = PluginAppLovin.instance;
				final boolean runAd = flag;

				// Without a plugin, only an interstitial request gets an answer.
				if (plugin == null) {
					// Interstitial ad was not available, notify C++ code
					if (!runAd) {
						PluginAppLovin.NotifyNdkInterstitialClosed(false);
					}

					return;
				}

				if (!runAd) {
					try {
						if (PluginAppLovin.instance.interstitialAd != null && PluginAppLovin.instance.interstitialAd.isReady()) {
							// If an ad is ready to be shown, then show it
							PluginAppLovin.instance.interstitialAd.showAd();
						}
						else {
							// Interstitial ad was not available, notify C++ code
							PluginAppLovin.NotifyNdkInterstitialClosed(false);
						}
					}
					catch (final RuntimeException ex) {
						Log.e("PluginAppLovin", "Interstitial show failed", ex);

						// Interstitial ad failed to show, notify C++ code
						PluginAppLovin.NotifyNdkInterstitialClosed(false);
					}
				}
				else {
					// If the rewarded ad is not ready, nothing is shown or reported.
					if (PluginAppLovin.instance.rewardedAd != null && PluginAppLovin.instance.rewardedAd.isReady()) {
						// If an ad is ready to be shown, then show it
						PluginAppLovin.instance.rewardedAd.showAd();
					}
				}

				break;
			}

			case 2: {
				if (PluginAppLovin.instance == null) {
					return;
				}

				Log.i("PluginAppLovin", "PluginAppLovin - m_bSdkInitialized = " + PluginAppLovin.initialized);

				// Before initialization only interstitial requests are remembered; the init
				// listener loads a rewarded ad anyway.
				if (!PluginAppLovin.initialized) {
					// Remember the interstitial request until the SDK is initialized
					if (!flag) {
						PluginAppLovin.instance.rewardedLoading = true;
					}
				}
				else if (!flag) {
					// Interstitial ads can be preloaded
					if (PluginAppLovin.instance.interstitialAd != null && !PluginAppLovin.instance.interstitialAd.isReady()) {
						PluginAppLovin.instance.interstitialAd.loadAd();
					}
					else if (PluginAppLovin.instance.interstitialAd == null) {
						PluginAppLovin.instance.loadInterstitialAd();
					}
				}
				else {
					// Rewarded ads can be preloaded
					if (PluginAppLovin.instance.rewardedAd != null && !PluginAppLovin.instance.rewardedAd.isReady()) {
						PluginAppLovin.instance.rewardedAd.loadAd();
					}
					else if (PluginAppLovin.instance.rewardedAd == null) {
						PluginAppLovin.instance.loadRewardedAd();
					}
				}
				break;
			}

			default: {
				PluginFirebaseRemoteConfig.ndkOnRemoteConfigReady(flag ? 1 : 0);
				break;
			}
		}
	}
}
