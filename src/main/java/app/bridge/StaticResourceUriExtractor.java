/*
 * Bridge function reading the public uri field directly from the StaticResource passed as the
 * first argument.
 */
package app.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((StaticResource) args.get(0)).uri;
    }

}
