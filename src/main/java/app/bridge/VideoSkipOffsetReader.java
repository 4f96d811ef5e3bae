/*
 * Casts the first argument to Ad and returns its video skip offset, ignoring the context.
 */
package app.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class VideoSkipOffsetReader implements BridgeFunction {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        Ad readValue = (Ad) (args.get(0));
        return readValue.getVideoSkipOffset();
    }
}
