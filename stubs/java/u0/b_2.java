// Stand-in for media3 common utilities (shrunk as u0.b_2): checks and logging.
package u0;

import android.util.Log;

public final class b_2 {
    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void t(String tag, String message) {
        Log.w(tag, message);
    }
}
