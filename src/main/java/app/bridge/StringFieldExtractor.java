/*
 * Bridge function that reads a string field from the ad data in the first argument, using the
 * second argument as the field name.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class StringFieldExtractor implements BridgeFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((AdData)args.get(0)).getStringField((String)args.get(1));
   }
}
