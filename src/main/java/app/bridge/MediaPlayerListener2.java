/*
 * Callback that receives a PreparedListenerWrapper together with its MediaPlayer.
 */
package app.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener2 {
  void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer player);
}
