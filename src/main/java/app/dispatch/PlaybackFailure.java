package app.dispatch;

/** A failure while delivering a player message. */
public final class PlaybackFailure extends Exception {
    public PlaybackFailure(String message) {
        super(message);
    }
}
