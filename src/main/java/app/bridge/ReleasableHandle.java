package app.bridge;

/** Runs once the task it was handed to has finished with its data. */
public interface ReleasableHandle extends Runnable {
}
