/*
 * Callback interface for player events. Every method has an empty default, so an implementation
 * overrides only the events it needs and ignores the rest.
 */
package media;

import app.player.PositionInfo;

import text.CueSet;

/** Receives player events; every method does nothing unless overridden. */
public interface PlayerListener {
    default void onPositionDiscontinuity(int reason) {}

    /**
     * Richer overload that also gives the positions before and after the jump. Each default is
     * empty and neither calls the other, so overriding one does not make calls to the other reach
     * it.
     */
    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

    default void onVolumeChanged(float volume) {}

    default void onLoadingChanged(boolean isLoading) {}

    /**
     * Has the same parameter as onLoadingChanged but is a separate method, so a listener receives
     * only the one it overrides.
     */
    default void onIsLoadingChanged(boolean isLoading) {}

    /**
     * Gives both values in one call, while onPlaybackStateChanged and onPlayWhenReadyChanged
     * report them separately, the latter with a reason.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPlaybackStateChanged(int playbackState) {}

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    default void onPlaybackSuppressionReasonChanged(int reason) {}

    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onPlaybackParametersChanged(PlaybackSettings parameters) {}

    default void onPlayerErrorChanged(PlayerError error) {}

    default void onPlayerError(PlayerError error) {}

    default void onTracksChanged(Object tracks) {}

    default void onMediaMetadataChanged(MediaInfo mediaInfo) {}

    default void onCues(CueSet cues) {}

    default void onMetadata(TimedMetadata metadata) {}
}
