/*
 * Bridge function whose behavior is chosen by kind. Kind 0 returns the placement ID of an
 * AdResponse argument, and any other kind returns whether a RewardInfo argument reports a complete
 * view.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;
import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class ResponseFieldGetter implements BridgeFunction {
    /**
     * kind is fixed at construction, so each instance always reads the same field.
     */
    public final int kind;

    public ResponseFieldGetter(BridgeBase2 bridgeBase, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        switch (this.kind) {
            case 0:
                return ((AdResponse) args.get(0)).getPlacementId();
            default:
                return ((RewardInfo) args.get(0)).isCompleteView();
        }
    }
}
