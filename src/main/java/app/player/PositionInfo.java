package app.player;

/** Where playback is: window, period and positions. */
public final class PositionInfo {
}
