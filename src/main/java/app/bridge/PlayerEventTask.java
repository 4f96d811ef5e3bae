package app.bridge;

import android.media.MediaPlayer;

/** Passes a player's completion on to the dispatcher's delegate, off the player's thread. */
public final class PlayerEventTask extends ErrorReportingTask {
    public final PlayerCallbackDispatcher owner;
    public final Player player;
    public final MediaPlayer mediaPlayer;

    public PlayerEventTask(PlayerCallbackDispatcher owner, Player player, MediaPlayer mediaPlayer) {
        this.owner = owner;
        this.player = player;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void execute2() {
        this.owner.delegate.onPlayerEvent(this.player, this.mediaPlayer);
    }
}
