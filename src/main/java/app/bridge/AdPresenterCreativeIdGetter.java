/*
 * Returns the creative id of the Smaato AdPresenter passed as the first argument.
 */
package app.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdPresenterCreativeIdGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdPresenter) args.get(0)).getCreativeId();
    }
}
