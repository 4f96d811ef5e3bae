// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
