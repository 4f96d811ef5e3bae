package app.dispatch;

import app.source.PeriodId;

import media.MediaTimeline;
import media.PlaybackSettings;
import media.PlayerError;

/** A snapshot of the player's playback: timeline, position, flags and the last error. */
public final class PlaybackState {
    /** The track selection applied with this state; tracks is what listeners are told. */
    public static final class TrackSelection {
        public Object tracks;
    }

    public MediaTimeline timeline;
    public PeriodId periodId;
    public long positionUs;
    public long lastPositionUs;
    public boolean isLoading;
    public boolean playWhenReady;
    public int playbackState;
    public int playWhenReadyChangeReason;
    public int suppressionReason;
    public PlaybackSettings playbackParameters;
    public PlayerError playerError;
    public TrackSelection trackSelectorResult;

    /** Playing means ready (state 3), wanted, and not suppressed. */
    public final boolean isPlaying() {
        return playbackState == 3 && playWhenReady && suppressionReason == 0;
    }
}
