/*
 * Holds a MediaPlayer, its seek-complete wrapper and a listener wrapper. When execute2 runs, it
 * passes the wrapper and the player to the listener's delegate through onPlayerEvent.
 */
package app.bridge;

import android.media.MediaPlayer;

public final class PlayerCommandTask extends ErrorReportingTask {
    public final PlayerListenerWrapper listener;
    public final SeekCompleteListenerWrapper handler;
    public final MediaPlayer player;

    public PlayerCommandTask(PlayerListenerWrapper listener, SeekCompleteListenerWrapper handler, MediaPlayer player) {
        this.listener = listener;
        this.handler = handler;
        this.player = player;
    }

    @Override
    public final void execute2() {
        listener.delegate.onPlayerEvent(handler, player);
    }
}
