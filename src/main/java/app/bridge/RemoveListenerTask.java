/*
 * When executed, this task removes its post key's entry from the task map of the given frame
 * scheduler.
 */
package app.bridge;

import java.util.HashMap;

public final class RemoveListenerTask extends ErrorReportingTask {
    public final FrameScheduler eventBus;
    public final PostKey postKey;

    public RemoveListenerTask(FrameScheduler eventBus, PostKey postKey) {
        this.eventBus = eventBus;
        this.postKey = postKey;
    }

    @Override
    public final void execute2() {
        ((HashMap) this.eventBus.tasks).remove(this.postKey);
    }
}
