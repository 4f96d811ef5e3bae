/*
 * Task that reaches the PauseState held inside the player's state holder and clears its paused
 * flag while holding that object's monitor, so it coordinates with other code that synchronizes on
 * the same PauseState.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import holder.StateHolder;
import ref.ValueRef;
import state.StateWrapper;

public final class PauseFlagResetTask extends ErrorReportingTask {
    public final androidx.core.graphics.d_2 player;

    public PauseFlagResetTask(androidx.core.graphics.d_2 player) {
        this.player = player;
    }

    @Override
    public final void execute2() {
        // The chain of casts assumes the player field holds a StateHolder, whose state is a
        // StateWrapper, whose inner ValueRef holds a PauseState; any other shape throws
        // ClassCastException.
        StateWrapper stateWrapper = (StateWrapper) ((StateHolder) this.player.a).state;
        StringFog.decrypt("", "");
        PauseState pauseState = (PauseState) ((ValueRef) stateWrapper.inner).value;
        String tag = PauseState.TAG;
        synchronized (pauseState) {
            pauseState.paused = false;
        }
    }
}
