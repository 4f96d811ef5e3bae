/*
 * Wraps a PlayerErrorListener and, instead of handling each error inline, posts it with its player
 * and both codes to Dispatcher as a PlayerErrorTask.
 */
package app.bridge;

import android.media.MediaPlayer;

public final class PlayerErrorHandler implements PlayerErrorListener {

    public final PlayerErrorListener delegate;

    public PlayerErrorHandler(PlayerErrorListener playerErrorListener) {
        this.delegate = playerErrorListener;
    }

    @Override // app.bridge.PlayerErrorListener
    public final boolean onPlayerError(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2) {
        Dispatcher.post(new PlayerErrorTask(this, infoListenerWrapper, mediaPlayer, i, i2));
        // Always returns false straight after posting, so nothing the queued task later does can
        // change this result.
        return false;
    }
}
