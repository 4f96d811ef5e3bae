/*
 * Returns the layout of the fullscreen ad activity passed as the first argument.
 */
package app.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.ArrayList;

public final class LayoutExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((InneractiveFullscreenAdActivity) arrayList.get(0)).getLayout();
    }
}
