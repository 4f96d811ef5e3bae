package loader;

import android.app.Application;
import android.util.Log;

import java.util.Locale;

/**
 * Loads the game's native library, _death_worm_ndk, for the application and logs each step.
 */
public final class DeferredResult {

    public static final String LIBRARY = "_death_worm_ndk";

    /**
     * How many times load tries System.loadLibrary before the last failure is thrown; at least
     * one try is made.
     */
    public final int attempts;

    public DeferredResult(int attempts) {
        this.attempts = attempts;
    }

    /**
     * format is a String.format pattern with one %s, filled with arg.
     */
    public static void log(String format, String arg) {
        Log.v("LibraryLoader", String.format(Locale.US, format, arg));
    }

    /**
     * Throws the last UnsatisfiedLinkError when every try fails.
     */
    public void load(Application application) {
        UnsatisfiedLinkError failure = null;
        int tries = Math.max(1, this.attempts);
        for (int i = 0; i < tries; i++) {
            try {
                System.loadLibrary(LIBRARY);
                log("%s was loaded normally!", LIBRARY);
                return;
            } catch (UnsatisfiedLinkError e) {
                failure = e;
                log("Loading %s failed, retrying", LIBRARY);
            }
        }
        throw failure;
    }
}
