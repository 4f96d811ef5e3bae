/*
 * Forwards one change of a player state snapshot to a PlayerListener, with type choosing which
 * state field and which callback are used.
 */
package app.dispatch;

import media.PlayerListener;
import util.ListenerEvent;

public final class PlayerEventInvoker implements ListenerEvent {
    /**
     * Picks the callback; 0 to 8 are matched explicitly and any other value reports track changes.
     */
    public final int type;
    public final PlaybackState playerState;

    public PlayerEventInvoker(PlaybackState playerState, int type) {
        this.type = type;
        this.playerState = playerState;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListener playerListener = (PlayerListener) listener;
        switch (this.type) {
            case 0: {
                // Both loading callbacks receive the same value so listeners using either one are
                // told.
                playerListener.onLoadingChanged(playerState.isLoading);
                playerListener.onIsLoadingChanged(playerState.isLoading);
                return;
            }
            case 1: {
                playerListener.onPlayerStateChanged(playerState.playWhenReady, playerState.playbackState);
                return;
            }
            case 2: {
                playerListener.onPlaybackStateChanged(playerState.playbackState);
                return;
            }
            case 3: {
                playerListener.onPlayWhenReadyChanged(playerState.playWhenReady, playerState.playWhenReadyChangeReason);
                return;
            }
            case 4: {
                playerListener.onPlaybackSuppressionReasonChanged(playerState.suppressionReason);
                return;
            }
            case 5: {
                // Computed from the state when the event is delivered, not stored as a field.
                playerListener.onIsPlayingChanged(playerState.isPlaying());
                return;
            }
            case 6: {
                playerListener.onPlaybackParametersChanged(playerState.playbackParameters);
                return;
            }
            case 7: {
                // Types 7 and 8 report the same stored error through two different callbacks.
                playerListener.onPlayerErrorChanged(playerState.playerError);
                return;
            }
            case 8: {
                playerListener.onPlayerError(playerState.playerError);
                return;
            }
            default: {
                playerListener.onTracksChanged(playerState.trackSelectorResult.tracks);
                return;
            }
        }
    }
}
