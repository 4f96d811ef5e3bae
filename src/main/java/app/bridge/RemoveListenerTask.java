package app.bridge;

import java.util.HashMap;

public final class RemoveListenerTask extends ErrorReportingTask {
    public final FrameEventBus eventBus;
    public final PostKey postKey;

    public RemoveListenerTask(FrameEventBus eventBus, PostKey postKey) {
        this.eventBus = eventBus;
        this.postKey = postKey;
    }

    @Override
    public final void execute2() {
        ((HashMap) this.eventBus.registrations).remove(this.postKey);
    }
}
