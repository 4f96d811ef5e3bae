/*
 * Bridge function returning the URL of the MediaFile passed as its first argument.
 */
package app.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlExtractor implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((MediaFile) args.get(0)).getUrl();
    }
}
