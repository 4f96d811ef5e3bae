/*
 * Bridge function that returns the icon view of the NativeAppInstallAdView read from argument 0
 * through BridgeBase.getArg with its expected class.
 */
package app.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class IconViewExtractor implements BridgeFunction {
   @Override
   public Object invoke(ArrayList list, CallContext context) {
      return ((NativeAppInstallAdView)BridgeBase.getArg(list, 0, NativeAppInstallAdView.class)).getIconView();
   }
}
