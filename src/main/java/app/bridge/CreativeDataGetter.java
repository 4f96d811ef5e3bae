package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeDataGetter implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((CreativeParams) args.get(0)).getCreativeData();
    }
}
