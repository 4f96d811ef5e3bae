/*
 * Bridge function that returns the URL of the cacheable replacement given as the first argument.
 */
package app.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CacheableUrlExtractor implements BridgeFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((AdPayload.CacheableReplacement)args.get(0)).getUrl();
   }
}
