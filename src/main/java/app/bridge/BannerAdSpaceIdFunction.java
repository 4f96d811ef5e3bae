/*
 * Returns the ad space id of the Smaato BannerView passed as argument 0.
 */
package app.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerAdSpaceIdFunction implements BridgeFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((BannerView)args.get(0)).getAdSpaceId();
   }
}
