package app.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

/**
 * Bridge function that registers the first argument as a Unity Ads listener through
 * UnityAds.addListener and returns null.
 */
public final class UnityListenerAdder
  implements BridgeFunction
{
  @Override
  public final Object invoke(ArrayList args, CallContext ctx)
  {
    UnityAds.addListener((IUnityAdsListener)args.get(0));
    return null;
  }
}
