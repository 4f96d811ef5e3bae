package loader;

/** Counts pending loads; callback completes when the last one finishes. */
public final class TaskTracker {
    /** Told when no loads are pending. */
    public interface Completion {
        void complete();
    }

    public int pending;
    public Completion callback;
}
