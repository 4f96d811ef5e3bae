/*
 * Bridge function that sets the second call argument as the BannerAdEventListener of the
 * BannerAdView passed first. It returns null because the setter gives back no value.
 */
package app.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class YandexBannerListenerSetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        ((BannerAdView) list.get(0)).setBannerAdEventListener((BannerAdEventListener) list.get(1));
        return null;
    }
}
