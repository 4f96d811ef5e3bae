/*
 * Bridge function that returns the creative type of the FiveAdInterface passed as the first list
 * element.
 */
package app.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class CreativeTypeExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((FiveAdInterface)list.get(0)).getCreativeType();
   }
}
