/*
 * Callback taking a seek-complete listener wrapper and a MediaPlayer.
 */
package app.bridge;

import android.media.MediaPlayer;

public interface OnPlayerEvent {
    void onPlayerEvent(SeekCompleteListenerWrapper listener, MediaPlayer mediaPlayer);
}
