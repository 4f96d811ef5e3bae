package app.bridge;

import java.util.HashMap;

/**
 * Registers a ListenerNotifyTask that wraps this task in the scheduler's task map under the given
 * key, replacing any earlier entry with the same key, and then calls FrameScheduler.update on that
 * scheduler.
 */
public final class RegisterTask extends ErrorReportingTask
{
    public final FrameScheduler owner;
    public final PostKey key;
    
    public RegisterTask(final FrameScheduler owner, final PostKey key) {
        this.owner = owner;
        this.key = key;
    }
    
    @Override
    public final void execute2() {
        final FrameScheduler owner = this.owner;
        ((HashMap<PostKey, ListenerNotifyTask>)owner.tasks).put(this.key, new ListenerNotifyTask(this));
        FrameScheduler.update(owner);
    }
}
