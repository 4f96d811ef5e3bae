package app.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs the engine's tasks: on one worker thread, on the main thread, or at once on the caller's thread.
 * Repeating tasks (start/stop/pause/resume) are posted to and removed from the worker handler.
 */
public final class TaskRunner2 {
    public static final Handler handler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        HandlerThread thread = new HandlerThread(TaskRunner2.class.getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private TaskRunner2() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void submit(Runnable task) {
        handler.post(task);
    }

    public static void submitChecked(Runnable task) {
        handler.post(task);
    }

    public static void submitFirst(Runnable task) {
        handler.postAtFrontOfQueue(task);
    }

    public static void execute(Runnable task) {
        handler.post(task);
    }

    public static void enqueue(Runnable task) {
        handler.post(task);
    }

    public static void schedule(Runnable task) {
        handler.post(task);
    }

    public static void dispatch(Runnable task) {
        handler.post(task);
    }

    public static void dispatchAsync(Runnable task) {
        handler.post(task);
    }

    /** Runs the task now when already on the worker thread, else posts it at the front of the queue. */
    public static void dispatchSync(Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.postAtFrontOfQueue(task);
        }
    }

    public static void postNow(Runnable task) {
        handler.postAtFrontOfQueue(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Runs the task on the caller's thread. */
    public static void run(Runnable task) {
        task.run();
    }

    public static void runNow(Runnable task) {
        task.run();
    }

    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void start(Runnable task) {
        handler.post(task);
    }

    public static void startWithDelay(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static void stop(Runnable task) {
        handler.removeCallbacks(task);
    }

    public static void pause(Runnable task) {
        handler.removeCallbacks(task);
    }

    public static void resume(Runnable task) {
        handler.removeCallbacks(task);
        handler.post(task);
    }

    public static void reschedule(Runnable task, long delayMillis) {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
    }
}
