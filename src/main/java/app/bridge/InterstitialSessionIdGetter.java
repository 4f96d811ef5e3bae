/*
 * Returns the session id of the Smaato interstitial passed as the first argument.
 */
package app.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialSessionIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((InterstitialAdBase) args.get(0)).getSessionId();
    }
}
