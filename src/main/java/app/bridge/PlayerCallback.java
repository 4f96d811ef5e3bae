/*
 * Callback invoked with a Player and the MediaPlayer that an event concerns.
 */
package app.bridge;

import android.media.MediaPlayer;

public interface PlayerCallback {
    void onPlayerEvent(
        Player player,
        MediaPlayer mediaPlayer
    );
}
