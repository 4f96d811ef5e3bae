/*
 * Error-reporting task whose body only dereferences host.session.resources, so it throws
 * NullPointerException if any link in that chain is null.
 */
package app.bridge;

public final class ResourceCheckTask extends ErrorReportingTask {
    public final AdController host;

    public ResourceCheckTask(AdController host) {
        this.host = host;
    }

    @Override
    public final void execute2() {
        this.host.session.resources.getClass();
    }
}
