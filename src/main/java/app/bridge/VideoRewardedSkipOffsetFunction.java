/*
 * Casts the first argument to a Smaato Ad and returns its rewarded video skip offset; the call
 * context is unused.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

/** Direct manipulation function invoking {@link Ad#getVideoRewardedSkipOffset()}. */
public final class VideoRewardedSkipOffsetFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((Ad) args.get(0)).getVideoRewardedSkipOffset();
  }
}
