/*
 * Empties the config's listener and observer collections and drops its extra config when run.
 */
package app.bridge;

public final class ClearCacheTask3 extends ErrorReportingTask {
    public final AppConfig config;

    public ClearCacheTask3(AppConfig config) {
        this.config = config;
    }

    @Override
    public final void execute2() {
        AppConfig config = this.config;
        config.listeners.clear();
        config.observers.clear();
        config.extraConfig = null;
    }
}
