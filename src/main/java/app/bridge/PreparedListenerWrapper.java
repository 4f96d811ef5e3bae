/*
 * Intercepts media player prepared callbacks. It first reports the event to the preparer, logging
 * any throwable instead of letting it escape. It then forwards the call to the wrapped listener
 * when one is set, so that listener still runs even if the preparer fails.
 */
package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreparedListenerWrapper extends ListenerWrapper implements MediaPlayer.OnPreparedListener {
    public static final String logTag = StringFog.decrypt("", "");
    public final MediaPlayerListener2 preparer;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayerListener2 mediaPlayerListener2) {
        super(onPreparedListener);
        this.preparer = mediaPlayerListener2;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.preparer.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable error) {
            BridgeBase.reportError(logTag, StringFog.decrypt("", ""), error, false);
        }
        Object obj = this.value;
        if (obj != null) {
            ((MediaPlayer.OnPreparedListener) obj).onPrepared(mediaPlayer);
        }
    }
}
