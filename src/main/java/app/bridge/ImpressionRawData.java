/*
 * Bridge function that returns the raw data of the Yandex impression passed as the first argument.
 */
package app.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class ImpressionRawData implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        ImpressionData data = (ImpressionData) args.get(0);
        return data.getRawData();
    }
}
