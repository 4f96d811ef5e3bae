/*
 * Installs the second argument as the ad show listener of the Banner in the first argument, then
 * returns null because the setter yields no value.
 */
package app.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerListenerSetter2
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        ((Banner)arrayList.get(0)).setAdShowListener((BannerAdShowListener)arrayList.get(1));
        return null;
    }
}
