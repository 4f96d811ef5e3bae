package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/**
 * Direct manipulation function invoking {@link Ad#getVideo()} and returning the video object.
 */
public final class AdVideoFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((Ad) args.get(0)).getVideo();
  }
}
