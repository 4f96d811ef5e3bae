package app.bridge;

import android.os.Handler;

import java.util.HashMap;

/**
 * Runs the registered frame tasks once per display frame: while tasks are registered a
 * FrameCallbackTask re-posts itself through the Choreographer and posts each task to the handler.
 * Registration and the frame loop run on the main thread.
 */
public final class FrameScheduler {
    public static FrameScheduler instance;
    public final HashMap tasks = new HashMap();
    public final Handler handler = Dispatcher.handler;
    public FrameTaskCallback frameCallback;
    public boolean running;

    public static synchronized FrameScheduler getInstance() {
        if (instance == null) {
            instance = new FrameScheduler();
        }
        return instance;
    }

    /** Starts the frame loop when tasks are registered, and stops it when none are left. */
    public static void update(FrameScheduler scheduler) {
        if (scheduler.tasks.isEmpty()) {
            if (scheduler.running) {
                Dispatcher.post(new ResetFlagTask(scheduler));
            }
        } else if (!scheduler.running) {
            scheduler.running = true;
            Dispatcher.post(new FrameCallbackTask(scheduler));
        }
    }

    /** Registers a frame task with the shared scheduler. */
    public static void schedule(Object target) {
        if (target instanceof PostKey) {
            Dispatcher.post(new RegisterTask(getInstance(), (PostKey) target));
        }
    }

    /** Stops the frame loop of the scheduler, as when the app goes to the background. */
    public static void refresh(FrameScheduler scheduler) {
        Dispatcher.post(new ResetFlagTask(scheduler));
    }
}
