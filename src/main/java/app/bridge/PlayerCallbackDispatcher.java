/*
 * PlayerCallback that never calls its delegate inline; instead it hands each event, together with
 * itself, to TaskRunner2.dispatch as a PlayerEventTask.
 */
package app.bridge;

import android.media.MediaPlayer;

public final class PlayerCallbackDispatcher implements PlayerCallback {
    public final PlayerCallback delegate;

    public PlayerCallbackDispatcher(PlayerCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPlayerEvent(Player player, MediaPlayer mediaPlayer) {
        TaskRunner2.dispatch(new PlayerEventTask(this, player, mediaPlayer));
    }
}
