/*
 * Bridge function that sets the interstitial listener from its second argument on the interstitial
 * ad from its first. It returns null, and mismatched argument types fail with ClassCastException.
 */
package app.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

public final class OguryListenerBinder implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext ctx) {
    ((OguryInterstitialAd) args.get(0)).setListener((OguryInterstitialAdListener) args.get(1));
    return null;
  }
}
