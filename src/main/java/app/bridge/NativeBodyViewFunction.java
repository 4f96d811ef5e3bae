/*
 * Fetches the first argument through BridgeBase.getArg as a NativeAppInstallAdView and returns
 * that view's body view; the call context is unused.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

/** Direct manipulation function invoking {@link NativeAppInstallAdView#getBodyView()}. */
public final class NativeBodyViewFunction implements BridgeFunction {
  @Override
  public Object invoke(
      ArrayList args, CallContext context) {
    return ((NativeAppInstallAdView) BridgeBase.getArg(args, 0, NativeAppInstallAdView.class)).getBodyView();
  }
}
