/*
 * Bridge function that returns the type of the RewardItem in argument slot 0, fetched through
 * BridgeBase.getArgument with the expected class.
 */
package app.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardItemTypeGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((RewardItem)BridgeBase.getArgument(arrayList, 0, RewardItem.class)).getType();
    }
}
