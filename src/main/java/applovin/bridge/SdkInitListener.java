package applovin.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.torvono.AppLovin.PluginAppLovin;

/**
 * Runs once the SDK reports ready and loads the ads that were requested before that point.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
	@Override public final void onSdkInitialized(final AppLovinSdkConfiguration sdkConfig) {
		// AppLovin SDK is initialized, start loading ads
		if (PluginAppLovin.instance == null) {
			return;
		}

		// Set before loading, so requests after this take the preload path instead of being
		// queued.
		PluginAppLovin.initialized = true;

		// Load the interstitial ad if it was requested before initialization
		if (PluginAppLovin.instance.rewardedLoading) {
			PluginAppLovin.instance.loadInterstitialAd();
		}

		PluginAppLovin.instance.loadRewardedAd();
	}
}
