package app.bridge;

/** An app-state listener to register with the activity tracker, and the frame task to schedule after it. */
public final class LifecycleHolder {
    public final ActivityLifecycleAdapter adapter;
    public final Object target;

    public LifecycleHolder(ActivityLifecycleAdapter adapter, Object target) {
        this.adapter = adapter;
        this.target = target;
    }
}
