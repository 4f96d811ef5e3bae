/*
 * Handles rewarded ad callbacks for a PluginAppLovin and uses its interstitialLoading field as the
 * reward-earned flag. onUserRewarded sets the flag, and onAdDisplayed clears any stale value left
 * by an earlier ad. onAdHidden queues an ActionRunnable with action 0 that carries the flag, so
 * native code learns whether the user was rewarded. Failed loads retry with the same 2^min(6,
 * count)-second backoff, posting a UiRunnable tagged 19. Hiding the ad, or failing to show it,
 * reloads rewardedAd.
 */
package applovin.bridge;

import app.support.UiRunnable;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torvono.AppLovin.PluginAppLovin;
import com.torvono.TorvoNoEngineActivity;

import java.util.concurrent.TimeUnit;

public final class RewardedListener2 implements MaxRewardedAdListener {
	public final PluginAppLovin plugin;

	public RewardedListener2 (final PluginAppLovin plugin) {
		this.plugin = plugin;
	}

	@Override public final void onAdLoaded(final MaxAd maxAd) {
		plugin.rewardedRetryCount = 0;
	}

	@Override public final void onAdDisplayed(final MaxAd maxAd) {
		plugin.interstitialLoading = false;
	}

	@Override public final void onAdHidden(final MaxAd maxAd) {
		plugin.rewardedAd.loadAd();

		// Read before the reset below, because reading it afterwards would always report false.
		final boolean rewarded = plugin.interstitialLoading;

		TorvoNoEngineActivity activity = PluginAppLovin.activity;
		if (activity != null) {
			Runnable runnable = new ActionRunnable(rewarded, 0);
			activity.concurrentQueue.add(runnable);
		}

		plugin.interstitialLoading = false;
	}

	@Override public final void onAdClicked(MaxAd maxAd) {}

	@Override public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
		final PluginAppLovin instance = this.plugin;

		instance.rewardedRetryCount++;
		final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, instance.rewardedRetryCount)));

		new Handler().postDelayed(new UiRunnable(this, 19), delayMillis);
	}

	@Override public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
		plugin.rewardedAd.loadAd();

		plugin.interstitialLoading = false;

		TorvoNoEngineActivity activity = PluginAppLovin.activity;
		if (activity != null) {
			// A display failure always reports no reward, whatever the flag held.
			Runnable runnable = new ActionRunnable(false, 0);
			activity.concurrentQueue.add(runnable);
		}
	}

	@Override public final void onUserRewarded(final MaxAd ad, final MaxReward reward) {
		plugin.interstitialLoading = true;
	}
}
