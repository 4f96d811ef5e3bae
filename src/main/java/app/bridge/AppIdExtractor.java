/*
 * Bridge function that casts the first argument to an ad config and returns its appId field.
 */
package app.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class AppIdExtractor implements BridgeFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((FiveAdConfig)args.get(0)).appId;
   }
}
