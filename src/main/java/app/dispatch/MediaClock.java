/*
 * Declares a media clock's readiness, playback settings and current position.
 */
package app.dispatch;

import media.PlaybackSettings;

public interface MediaClock {
    boolean isReady();

    void setPlaybackParameters(PlaybackSettings parameters);

    PlaybackSettings getPlaybackParameters();

    long getPositionUs();
}
