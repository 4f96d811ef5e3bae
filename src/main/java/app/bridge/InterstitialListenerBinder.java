/*
 * Bridge function that sets the interstitial listener from its second argument on the interstitial
 * ad from its first. It returns null, and a wrong argument type throws ClassCastException.
 */
package app.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerBinder implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext ctx) {
    ((InterstitialAd) args.get(0)).setListener((InterstitialListener) args.get(1));
    return null;
  }
}
