/*
 * Holds a fatal throwable with its timestamp and thread, along with a controller and a settings
 * provider; when called it logs the throwable at error level and returns null.
 */
package app.crash;

import android.util.Log;

import com.google.android.gms.internal.ads.wj;

import java.util.concurrent.Callable;

import crash.CrashController;

// Records one fatal exception with the time and thread it happened on.
public final class CrashCallable implements Callable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final wj settingsProvider;

    public CrashCallable(CrashController controller, long timestamp, Throwable throwable, Thread thread, wj settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        // The throwable goes as the third argument, so Log.e appends its stack trace after the
        // message with the raw timestamp and the thread's name.
        Log.e("FirebaseCrashlytics", "Fatal exception at " + this.timestamp + " on thread " + this.thread.getName(), this.throwable);
        return null;
    }
}
