/*
 * Bridge function that takes an InneractiveUnitController as the first argument and returns its
 * currently selected content controller.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class SelectedContentControllerExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((InneractiveUnitController) args.get(0)).getSelectedContentController();
    }

}
