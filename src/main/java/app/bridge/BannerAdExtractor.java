/*
 * Bridge function that returns the banner ad of the AdView read from argument 0 through
 * BridgeBase.getArg, which is given the expected class.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class BannerAdExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((AdView)BridgeBase.getArg(list, 0, AdView.class)).getBannerAd();
   }
}
