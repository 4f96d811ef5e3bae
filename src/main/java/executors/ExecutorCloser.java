package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Closes an executor: no new tasks, and the caller waits until the running ones finish. */
public final class ExecutorCloser {
    private ExecutorCloser() {}

    /**
     * Shuts the executor down and waits for its tasks. An interrupt while waiting cancels the
     * remaining tasks with shutdownNow, keeps waiting, and is re-asserted on the thread at the end.
     * An executor that is already terminated returns at once.
     */
    public static void closeExecutor(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
