/*
 * Task that stores one activity mode under a key in the registry's activity config cache while
 * holding the registry's lock.
 */
package app.bridge;

public final class MapPutTask extends ErrorReportingTask {
    public final ActivityConfigRegistry storage;
    public final String key;
    public final ActivityMode value;

    public MapPutTask(ActivityConfigRegistry storage, String key, ActivityMode value) {
        this.storage = storage;
        this.key = key;
        this.value = value;
    }

    @Override
    public void execute2() {
        synchronized (this.storage) {
            this.storage.activityConfigCache.put(this.key, this.value);
        }
    }
}
