// Stand-in for AndroidX Core (androidx.core).
package androidx.core.app;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity recreation helpers: g is the main-thread handler; b and c (activity-thread fields) and
 * d, e, f (their methods) are only found through reflection on old platforms and are null here.
 */
public final class j_2 {
    public static final Handler g = new Handler(Looper.getMainLooper());
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
}
