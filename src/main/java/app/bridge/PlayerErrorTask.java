package app.bridge;

import android.media.MediaPlayer;

/** Passes a player's info or error event on to the handler's delegate, on the main thread. */
public final class PlayerErrorTask extends ErrorReportingTask {
    public final PlayerErrorHandler owner;
    public final InfoListenerWrapper wrapper;
    public final MediaPlayer mediaPlayer;
    public final int what;
    public final int extra;

    public PlayerErrorTask(PlayerErrorHandler owner, InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int what, int extra) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.mediaPlayer = mediaPlayer;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void execute2() {
        this.owner.delegate.onPlayerError(this.wrapper, this.mediaPlayer, this.what, this.extra);
    }
}
