package app.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts the engine's callbacks to the main thread, and runs blocking work on a background executor.
 */
public final class Dispatcher {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ExecutorService background = Executors.newCachedThreadPool();

    private Dispatcher() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void submit(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public static void runInBackground(Runnable task) {
        background.execute(task);
    }

    public static void execute(Runnable task) {
        background.execute(task);
    }
}
