/*
 * Clears every pending callback and message on the session manager's handler, then calls
 * scheduleRefresh(true). Both steps run under the manager's lock, so no other code synchronized on
 * it runs between them.
 */
package app.bridge;

import android.os.Handler;

public final class StopHandlerTask extends ErrorReportingTask {
    public final ServiceContext source;

    public StopHandlerTask(ServiceContext serviceContext) {
        this.source = serviceContext;
    }

    @Override
    public final void execute2() {
        ServiceContext serviceContext = this.source;
        SessionManager sessionManager = serviceContext.manager.tracker;
        synchronized (sessionManager) {
            Handler handler = sessionManager.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            sessionManager.scheduleRefresh(true);
        }
    }
}
