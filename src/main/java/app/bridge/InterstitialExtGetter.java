package app.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

/**
 * Bridge function that returns the ext value of the unified interstitial ad passed as argument 0.
 */
public final class InterstitialExtGetter implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((UnifiedInterstitialAD)list.get(0)).getExt();
    }
}
