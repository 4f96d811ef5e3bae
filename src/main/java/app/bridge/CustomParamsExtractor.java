/*
 * Bridge function that returns the default video request custom params of the DTBAdResponse passed
 * first.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class CustomParamsExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((DTBAdResponse)list.get(0)).getDefaultVideoAdsRequestCustomParams();
   }
}
