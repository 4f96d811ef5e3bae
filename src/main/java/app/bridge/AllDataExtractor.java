/*
 * Bridge function that returns the full data of the ImpressionData passed as the first list
 * element.
 */
package app.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class AllDataExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((ImpressionData)list.get(0)).getAllData();
   }
}
