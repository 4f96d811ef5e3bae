/*
 * Bridge function returning the rich media content of the AdResponse passed as the first argument.
 */
package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class RichMediaContentExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdResponse) args.get(0)).getRichMediaContent();
    }

}
