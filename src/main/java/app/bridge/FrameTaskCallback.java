/*
 * On each frame callback, runs the task at once rather than queuing it. Any throwable is logged
 * and swallowed here, so a failing task does not escape into the Choreographer's frame dispatch.
 */
package app.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FrameTaskCallback implements Choreographer.FrameCallback {
    public final FrameCallbackTask task;

    public FrameTaskCallback(FrameCallbackTask task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        try {
            TaskRunner2.runNow(this.task);
        } catch (Throwable th) {
            String tag = StringFog.decrypt("", "");
            AdLog.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), th, null, false);
        }
    }
}
