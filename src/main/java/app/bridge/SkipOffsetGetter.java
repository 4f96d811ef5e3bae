package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class SkipOffsetGetter
implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((Ad)arrayList.get(0)).getMraidRewardedSkipOffset();
    }
}
