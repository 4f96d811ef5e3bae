/*
 * Bridge function that returns the ad type of the Placement passed as the first list element.
 */
package app.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class AdTypeExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((Placement)list.get(0)).getAdType();
   }
}
