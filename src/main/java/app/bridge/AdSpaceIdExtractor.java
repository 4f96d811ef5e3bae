/*
 * Bridge function that returns the ad space id of the AdPresenter passed as the first list
 * element.
 */
package app.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((AdPresenter)list.get(0)).getAdSpaceId();
   }
}
