package app.bridge;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.ArrayList;

/**
 * Bridge function that loads the Placement with the string ID in the second argument from the
 * repository in the first argument, and returns the value from get().
 */
public final class PlacementLoader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return (Placement) ((Repository) args.get(0)).load((String) args.get(1), Placement.class).get();
    }
}
