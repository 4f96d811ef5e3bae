package app.dispatch;

/** Holds the player for receivers that outlive a single call. */
public final class PlayerHolder {
    public PlayerImpl player;
}
