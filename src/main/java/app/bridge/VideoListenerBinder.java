/*
 * Bridge function that registers the video event listener from its second argument on the video
 * controller from its first. It returns null, and wrong argument types throw ClassCastException.
 */
package app.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

public final class VideoListenerBinder implements BridgeFunction {
  @Override
  public final Object invoke(ArrayList args, CallContext ctx) {
    ((VideoController) args.get(0)).setVideoEventListener((VideoEventListener) args.get(1));
    return null;
  }
}
