package app.dispatch;

import app.player.Player;

/** The player as its users see it; state() is the current playback state. */
public final class PlayerImpl implements Player {
    public final PlayerCore core;

    public PlayerImpl(PlayerCore core) {
        this.core = core;
    }

    public final PlaybackState state() {
        return core.state;
    }

    /**
     * Applies a play-when-ready change. A negative audio-focus command (do not play) sets
     * playWhenReady to false; reason 3 is a noisy-audio pause.
     */
    public final void updatePlayback(int focusCommand, int reason, boolean playWhenReady) {
        PlaybackState current = core.state;
        PlaybackState next = new PlaybackState();
        next.timeline = current.timeline;
        next.periodId = current.periodId;
        next.positionUs = current.positionUs;
        next.lastPositionUs = current.lastPositionUs;
        next.isLoading = current.isLoading;
        next.playbackState = current.playbackState;
        next.playbackParameters = current.playbackParameters;
        next.playerError = current.playerError;
        next.trackSelectorResult = current.trackSelectorResult;
        next.playWhenReady = focusCommand < 0 ? false : playWhenReady;
        next.playWhenReadyChangeReason = reason;
        next.suppressionReason = current.suppressionReason;
        core.applyState(next, 0, false, 0, -9223372036854775807L, -1);
    }
}
