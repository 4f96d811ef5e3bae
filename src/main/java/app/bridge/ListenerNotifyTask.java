/*
 * Task that, when executed, runs the key callback held by its owning RegisterTask.
 */
package app.bridge;

public final class ListenerNotifyTask extends ErrorReportingTask {
    public final RegisterTask owner;

    public ListenerNotifyTask(RegisterTask callback) {
        owner = callback;
    }

    @Override
    public final void execute2() {
        owner.key.run();
    }
}
