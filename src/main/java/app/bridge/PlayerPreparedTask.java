/*
 * Queued by InfoAdapter.onPlayerEvent through TaskRunner2.post. When it runs, it gives the stored
 * wrapper and player to the adapter's delegate, so the delegate is reached later, on whatever
 * thread TaskRunner2 uses.
 */
package app.bridge;

import android.media.MediaPlayer;

public final class PlayerPreparedTask extends ErrorReportingTask {
    public final InfoAdapter owner;
    public final PreparedListenerWrapper wrapper;
    public final MediaPlayer player;

    public PlayerPreparedTask(InfoAdapter owner, PreparedListenerWrapper wrapper, MediaPlayer player) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void execute2() {
        this.owner.delegate.onPlayerEvent(this.wrapper, this.player);
    }
}
