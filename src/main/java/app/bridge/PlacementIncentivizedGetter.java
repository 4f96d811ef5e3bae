package app.bridge;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

/**
 * Bridge function that returns, autoboxed, whether the placement in argument 0 is incentivized.
 */
public final class PlacementIncentivizedGetter implements BridgeFunction
{
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((Placement)list.get(0)).isIncentivized();
    }
}
