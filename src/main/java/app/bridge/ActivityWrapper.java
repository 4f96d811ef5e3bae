package app.bridge;

/**
 * Target of the app-state listener of kind 1: on return to the foreground it restarts the
 * SDK init task, on going to the background it stops the frame loop.
 */
public final class ActivityWrapper {
    public final SdkInitTask2 scheduler;
    public final FrameScheduler session;

    public ActivityWrapper(SdkInitTask2 scheduler, FrameScheduler session) {
        this.scheduler = scheduler;
        this.session = session;
    }
}
