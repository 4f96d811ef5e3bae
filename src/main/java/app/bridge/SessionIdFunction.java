/*
 * Bridge function that returns the session id of the ad presenter in argument slot zero.
 */
package app.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class SessionIdFunction implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdPresenter) arrayList.get(0)).getSessionId();
    }
}
