/*
 * Returns the info of the video ad passed as the first argument.
 */
package app.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoAdInfoReader implements BridgeFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((VideoAd) arrayList.get(0)).getInfo();
    }
}
