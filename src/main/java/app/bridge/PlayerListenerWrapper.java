/*
 * Listener that does not handle player events itself. Each event is posted to TaskRunner2 as a
 * PlayerCommandTask carrying this wrapper, the event's wrapper and the media player.
 */
package app.bridge;

import android.media.MediaPlayer;

public final class PlayerListenerWrapper
implements OnPlayerEvent {
    public final OnPlayerEvent delegate;

    public PlayerListenerWrapper(OnPlayerEvent onPlayerEvent) {
        this.delegate = onPlayerEvent;
    }

    @Override
    public final void onPlayerEvent(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        TaskRunner2.post(new PlayerCommandTask(this, wrapper, mediaPlayer));
    }
}
