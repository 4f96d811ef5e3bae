package app.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

/**
 * Bridge function that passes the first argument to the static Interstitial listener setter and
 * returns null.
 */
public final class InterstitialListenerSetter2 implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        Interstitial.setInterstitialListener((InterstitialListener) args.get(0));
        return null;
    }
}
