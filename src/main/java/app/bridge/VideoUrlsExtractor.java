/*
 * Bridge function that returns the list of video file URLs from the ad parameters given as the
 * first argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoUrlsExtractor implements BridgeFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((AdParams)args.get(0)).getVideoFileUrlsList();
   }
}
