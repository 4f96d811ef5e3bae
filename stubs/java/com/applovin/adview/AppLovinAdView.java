// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.adview;

public class AppLovinAdView {
    private AdViewController adViewController;

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
