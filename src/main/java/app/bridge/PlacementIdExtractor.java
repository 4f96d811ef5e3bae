/*
 * Bridge function that returns the placement id of the AdRequestParameters passed as the first
 * list element.
 */
package app.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class PlacementIdExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((AdRequestParameters)list.get(0)).getPlacementId();
   }
}
