/*
 * Bridge function that installs args[0] as the UnityAds listener and returns null.
 */
package app.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class SetListenerFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        UnityAds.setListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
