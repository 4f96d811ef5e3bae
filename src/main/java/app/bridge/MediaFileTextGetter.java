/*
 * Bridge function that casts its first argument to a VAST MediaFile and returns that file's text.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextGetter implements BridgeFunction {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((MediaFile) args.get(0)).getText();
    }
}
