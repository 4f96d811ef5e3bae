/*
 * Bridge function that casts args[0] to VideoAd and returns its media file.
 */
package app.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class MediaFileFn implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        VideoAd va = (VideoAd) args.get(0);
        return va.getMediaFile();
    }
}
