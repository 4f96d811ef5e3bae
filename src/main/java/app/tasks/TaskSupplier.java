package app.tasks;

/** Starts work and returns its task. */
public interface TaskSupplier {
    Object call() throws Exception;
}
