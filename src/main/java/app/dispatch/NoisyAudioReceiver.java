/*
 * Reacts to the system's audio-becoming-noisy broadcast by posting itself to a handler, whose
 * run() then updates the held player's playback if the shared listener state is enabled at that
 * moment.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {

    public final ConsumeListener state;
    public final Handler handler;
    public final PlayerHolder player;

    public NoisyAudioReceiver(ConsumeListener state, Handler handler, PlayerHolder player) {
        this.state = state;
        this.handler = handler;
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if ("android.media.AUDIO_BECOMING_NOISY".equals(action)) {
            // Posting returns from onReceive at once and defers the work to the handler's thread;
            // every other action is ignored.
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (state.enabled) {
            PlayerImpl playerInner = player.player;
            playerInner.updatePlayback(-1, 3, false);
        }
    }
}
