/*
 * Tears down a CallbackRegistry when run as an ErrorReportingTask. It cancels everything pending
 * on the registry's handler, drops the handler references, and then empties the callback map.
 */
package app.bridge;

import android.os.Handler;

import app.support.CallbackRegistry;

import java.util.HashMap;

public final class CallbackCleanupTask extends ErrorReportingTask {
    public final CallbackRegistry holder;

    public CallbackCleanupTask(CallbackRegistry holder) {
        this.holder = holder;
    }

    @Override
    public final void execute2() {
        CallbackRegistry holder = this.holder;
        HandlerHolder handlerHolder = (HandlerHolder) holder.handlerHolder;
        if (handlerHolder != null) {
            Handler handler = handlerHolder.handler;
            if (handler != null) {
                // Passing null removes every pending callback and message on this handler, whoever
                // posted it.
                handler.removeCallbacksAndMessages(null);
            }

            // Both references are cleared, so a second run finds no holder and skips straight to
            // clearing the map.
            handlerHolder.handler = null;
            holder.handlerHolder = null;
        }

        HashMap map = (HashMap) holder.callbacks;
        if (map != null) {
            map.clear();
        }

    }
}
