// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.impl.adview;

/** Internal steps of the SDK that take the calls and change nothing here. */
public class a_2 {
    public static void o(a_2 review, String adapterName, String thirdParty) {
    }

    public static void a(a_2 adView, android.view.MotionEvent event) {
    }

    public static void t(a_2 adView, android.webkit.WebView webView) {
    }

    public static void p(a_2 adView, com.applovin.sdk.AppLovinAd ad) {
    }
}
