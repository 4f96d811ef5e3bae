/*
 * VideoAdListener subclass that holds another listener and hands it back through provide; it
 * forwards no callbacks itself.
 */
package app.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoListenerWrapper extends VideoAdListener implements DataProvider {

    public final VideoAdListener listener;

    public VideoListenerWrapper(VideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object provide() {
        VideoAdListener obj = this.listener;
        return obj;
    }
}
