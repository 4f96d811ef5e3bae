/*
 * Bridge function that returns the spot id of the InneractiveAdRequest passed as the first list
 * element.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class SpotIdExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((InneractiveAdRequest)list.get(0)).getSpotId();
   }
}
