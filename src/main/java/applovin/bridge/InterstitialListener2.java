/*
 * Handles interstitial ad callbacks for the PluginAppLovin passed in as owner. A successful load
 * zeroes the retry counter, and a failed load schedules a UiRunnable (tag 18) after a growing
 * delay. Hiding the ad, or failing to show it, tells native code the ad closed, true or false, and
 * then reloads the same interstitialAd. The o callback instead casts owner to zzm and calls x() on
 * its d field when that field is non-null.
 */
package applovin.bridge;

import app.support.UiRunnable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.internal.ads.zzcgy;
import com.google.android.gms.internal.ads.zzciu;
import com.torvono.AppLovin.PluginAppLovin;

import java.util.concurrent.TimeUnit;

public final class InterstitialListener2 implements MaxAdListener, zzciu {
	public final Object owner;

	public InterstitialListener2(final Object _owner) {
		owner = _owner;
	}

	@Override public void onAdLoaded(final MaxAd maxAd) {
		PluginAppLovin instance = (PluginAppLovin) this.owner;
		instance.interstitialRetryCount = 0;
	}

	@Override public void onAdDisplayed(final MaxAd maxAd) {}

	@Override public void onAdHidden(final MaxAd maxAd) {
		PluginAppLovin.NotifyNdkInterstitialClosed(true);

		// Start loading next ad
		PluginAppLovin instance = (PluginAppLovin) this.owner;
		instance.interstitialAd.loadAd();
	}

	@Override public void onAdClicked(final MaxAd maxAd) {}

	@Override public void onAdLoadFailed(final String adUnitId, final MaxError error) {
		// Retry with exponential backoff, up to 64 seconds
		final PluginAppLovin instance = (PluginAppLovin) this.owner;

		instance.interstitialRetryCount++;
		// The delay is 2^min(6, count) seconds, so the first failure waits 2000 ms, the third 8000
		// ms, and the sixth and later 64000 ms. onAdLoaded zeroes the count, so the next run of
		// failures starts again at 2 s.
		final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, instance.interstitialRetryCount)));

		new android.os.Handler().postDelayed(new UiRunnable(this, 18), delayMillis);
	}

	@Override public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
		PluginAppLovin.NotifyNdkInterstitialClosed(false);

		// Start loading next ad
		PluginAppLovin instance = (PluginAppLovin) this.owner;
		instance.interstitialAd.loadAd();
	}

	@Override public void o(String first, int code, String second, boolean flag) {
		final zzcgy overlayView = ((zzm) this.owner).d;
		if (overlayView != null) {
			overlayView.x();
		}
	}
}
