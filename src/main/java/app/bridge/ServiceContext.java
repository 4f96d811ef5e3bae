/*
 * Task that, when run, schedules a StopHandlerTask for itself only if its placement id is in
 * EventKeys.followUpEvents. Otherwise it does nothing.
 */
package app.bridge;

public final class ServiceContext extends ErrorReportingTask {
    public final EventReporter manager;
    public final String placementId;

    public ServiceContext(EventReporter eventReporter, String placementId) {
        super();
        this.manager = eventReporter;
        this.placementId = placementId;
    }

    @Override
    public final void execute2() {
        if (!EventKeys.followUpEvents.contains(this.placementId)) {
            return;
        }

        TaskRunner2.schedule(new StopHandlerTask(this));
    }
}
