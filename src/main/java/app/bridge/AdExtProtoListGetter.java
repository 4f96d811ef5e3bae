package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/**
 * Bridge function returning the extension proto list of the Ad passed as the first argument.
 */
public final class AdExtProtoListGetter implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Ad) args.get(0)).getExtProtoList();
    }
}
