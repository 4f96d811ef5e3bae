/*
 * Bridge function that returns the type field of the Reward given as the first argument.
 */
package app.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((Reward)arrayList.get(0)).type;
    }
}
