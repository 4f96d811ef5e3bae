package app.bridge;

public final class ComponentProbeTask extends ErrorReportingTask {
    public final ActivityFinishTask finishTask;

    public ComponentProbeTask(ActivityFinishTask finishTask) {
        this.finishTask = finishTask;
    }

    @Override
    public final void execute2() {
        // Fails with a NullPointerException when the adapter listener is missing.
        this.finishTask.controller.adapterListener.getClass();
    }
}
