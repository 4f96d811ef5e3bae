/*
 * Seek-complete listener that first notifies the OnPlayerEvent handler and then forwards the event
 * to the wrapped original listener held in value.
 */
package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SeekCompleteListenerWrapper extends ListenerWrapper implements MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final OnPlayerEvent handler;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener delegate, OnPlayerEvent handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        // A failure in the handler is logged and swallowed, so the original listener still
        // receives the callback.
        try {
            handler.onPlayerEvent(this, mp);
        } catch (Throwable t) {
            BridgeBase.logError(TAG, StringFog.decrypt("", ""), t, false);
        }

        final Object srcValue = this.value;
        // When no original listener was wrapped, value is null and forwarding is skipped.
        if (srcValue != null) {
            ((MediaPlayer.OnSeekCompleteListener) srcValue).onSeekComplete(mp);
        }
    }
}
