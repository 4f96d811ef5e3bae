/*
 * Bridge function that returns the end card URL list of the AdParams passed as the first list
 * element.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardUrlExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((AdParams)list.get(0)).getEndCardUrlList();
   }
}
