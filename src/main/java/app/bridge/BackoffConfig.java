package app.bridge;

// A handler and the listener whose events are posted to it.
public final class BackoffConfig {
    public final Object primary;
    public final Object secondary;

    public BackoffConfig(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
