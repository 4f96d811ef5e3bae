/*
 * Returns the click URL of the first argument, cast to AdResponse; the call context goes unused.
 */
package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickUrlGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((AdResponse) list.get(0)).getClickUrl();
    }
}
