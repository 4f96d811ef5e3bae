/*
 * The wrapped listener, kept in value, may be null; the callback receives this wrapper and the
 * player.
 */
package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Stands in for a MediaPlayer's completion listener: reports the completion, then calls the player's own listener. */
public final class Player extends ListenerWrapper implements MediaPlayer.OnCompletionListener {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final PlayerCallback callback;

    public Player(MediaPlayer.OnCompletionListener listener, PlayerCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.callback.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable e) {
            BridgeBase.logThrowable(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        // value holds the listener passed to the constructor; null means there is none to call.
        MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) this.value;
        if (listener != null) {
            listener.onCompletion(mediaPlayer);
        }
    }
}
