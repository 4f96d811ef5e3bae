package messaging;

import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/** Wake locks held while a broadcast intent is handled, keyed by the intent's lock id. */
public final class WakeLocks {
    public static final String EXTRA_ID = "wake_lock_id";
    public static final Map<Integer, Object> held = new HashMap<>();

    private WakeLocks() {}

    /** Releases the lock the intent was started with, if any. */
    public static synchronized void release(Intent intent) {
        int id = intent.getIntExtra(EXTRA_ID, 0);
        if (id != 0) {
            Object lock = held.remove(id);
            if (lock instanceof PowerManager.WakeLock && ((PowerManager.WakeLock) lock).isHeld()) {
                ((PowerManager.WakeLock) lock).release();
            }
        }
    }
}
