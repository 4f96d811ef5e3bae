package app.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

// Returns the URL of the TJPlacementData passed as the first argument.
public final class TapjoyUrlResolver implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList cmdArgs, CallContext caller) {
        return ((TJPlacementData) cmdArgs.get(0)).getUrl();
    }
}
