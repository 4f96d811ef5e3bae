package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

public final class BannerAdSizeGetter implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((BannerAd) BridgeBase.getArgument(args, 0, BannerAd.class)).getAdSize();
    }
}
