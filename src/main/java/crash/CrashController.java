package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Crash reporting: the pending tasks and the manager that sends stored reports. */
public final class CrashController {
    /** Sends stored crash reports. */
    public static final class ReportManager {
        public Task sendReports(String sessionId, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    public final ReportManager reportManager = new ReportManager();

    /** Runs crash work one job at a time, off the crashing thread. */
    public static final class Worker {
        private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

        public Task submit(java.util.concurrent.Callable callable) {
            return Tasks.call(this.executor, callable);
        }
    }

    public final Worker worker = new Worker();

    /** The tasks that must finish before reports are sent; none are pending here. */
    public static Task startPendingTasks(CrashController controller) {
        return Tasks.forResult(null);
    }
}
