package app.bridge;

import android.media.MediaPlayer;

/** Hands a player's prepared event to the listener on the engine's worker thread. */
public final class InfoAdapter implements MediaPlayerListener2 {
    public final MediaPlayerListener2 delegate;

    public InfoAdapter(MediaPlayerListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer player) {
        TaskRunner2.post(new PlayerPreparedTask(this, wrapper, player));
    }
}
