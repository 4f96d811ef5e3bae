/*
 * Adds a listener to an AppConfig's observers and, if the config's busy flag is already set, runs
 * that listener at once.
 */
package app.bridge;

public final class ConfigReadyCallback extends ErrorReportingTask {
    public final AppConfig config;
    public final Callback listener;

    public ConfigReadyCallback(AppConfig config, Callback listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void execute2() {
        this.config.observers.add(this.listener);
        AppConfig current = this.config;
        boolean busy;
        // The busy flag is read under the config's own lock, and the listener then runs outside
        // it.
        synchronized (current) {
            busy = current.busy;
        }
        if (busy) {
            this.listener.run();
        }
    }
}
