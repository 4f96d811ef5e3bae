/*
 * Callback for media player errors that receives the wrapper, the player and two integer codes.
 */
package app.bridge;

import android.media.MediaPlayer;

public interface PlayerErrorListener {
    boolean onPlayerError(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2);
}
