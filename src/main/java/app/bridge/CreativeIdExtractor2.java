/*
 * Bridge function that returns the creative id of the ApiAdResponse passed as the first list
 * element.
 */
package app.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdExtractor2 implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((ApiAdResponse)list.get(0)).getCreativeId();
   }
}
