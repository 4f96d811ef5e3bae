package app.dispatch;

/** Forwards component callbacks to the player that owns it. */
public final class PlayerCallbacks {
    public final PlayerCore player;

    public PlayerCallbacks(PlayerCore player) {
        this.player = player;
    }
}
