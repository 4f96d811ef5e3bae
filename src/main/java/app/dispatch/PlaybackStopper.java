/*
 * Sends message 2 through the owner's handler, but only while the owner's awaitingWork flag is
 * set.
 */
package app.dispatch;

public final class PlaybackStopper {
    public final PlayerCore owner;

    public PlaybackStopper(PlayerCore owner) {
        this.owner = owner;
    }

    public final void stopIfPaused() {
        PlayerCore self = this.owner;
        if (self.awaitingWork) {
            self.handler.send(2);
        }
    }
}
