// Stand-in for the AppLovin MAX SDK (com.applovin).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a native ad is shown in. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** Lays the ad out again after its views changed. */
    public static void c(MaxNativeAdView view) {
        view.requestLayout();
    }
}
