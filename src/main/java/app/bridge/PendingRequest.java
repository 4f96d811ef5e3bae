package app.bridge;

/** A config fetch that waited for the config manager to become idle; runs the fetch when posted. */
public final class PendingRequest extends ErrorReportingTask {
    public final AdLoader loader;
    public final CacheKeyBuilder request;
    public final StringCallback callback;

    public PendingRequest(AdLoader loader, CacheKeyBuilder request, StringCallback callback) {
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void execute2() {
        this.loader.fetchAsync(this.request, this.callback);
    }
}
