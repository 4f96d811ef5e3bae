/*
 * Fetches the first argument through BridgeBase.getArg as an AdSourceResponseInfo and returns its
 * name; the call context is unused.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

/**
 * Direct manipulation function invoking {@link AdSourceResponseInfo#getName()}.
 */
public final class ResponseSourceNameFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((AdSourceResponseInfo) BridgeBase.getArg(args, 0, AdSourceResponseInfo.class)).getName();
  }
}
