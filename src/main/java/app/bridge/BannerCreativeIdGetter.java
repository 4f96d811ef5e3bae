/*
 * Bridge function that returns the creative id of the BannerView passed as its first argument.
 */
package app.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerCreativeIdGetter implements BridgeFunction {

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        BannerView adView = (BannerView) args.get(0);
        return adView.getCreativeId();
    }
}
