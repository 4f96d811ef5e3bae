// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
