/*
 * Bridge function that removes the first argument from the static UnityAds listener registry, then
 * returns null.
 */
package app.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemover implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        UnityAds.removeListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
