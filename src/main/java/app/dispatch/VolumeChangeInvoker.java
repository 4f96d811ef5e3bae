/*
 * Delivers one fixed volume value to a PlayerListener as a volume change event.
 */
package app.dispatch;

import media.PlayerListener;
import util.ListenerEvent;

public final class VolumeChangeInvoker implements ListenerEvent {
    /**
     * Captured at construction, so every listener invoked gets the same value.
     */
    public final float volume;

    public VolumeChangeInvoker(float volume) {
        this.volume = volume;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListener playerListener = (PlayerListener) listener;
        playerListener.onVolumeChanged(volume);
    }
}
