package app.dispatch;

import android.os.Handler;

/** The playback thread's handler; send() posts an empty message of the given type. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public final boolean send(int what) {
        return handler.sendEmptyMessage(what);
    }
}
