/*
 * Bridge function that returns the bundle id of the Ad passed as the first list element.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class BundleIdExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((Ad)list.get(0)).getBundleId();
   }
}
