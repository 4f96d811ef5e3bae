// Stand-in for AndroidX Core (androidx.core).
package t;

import android.content.Context;
import android.os.Process;

/** ContextCompat. */
public class h_2 {
    protected h_2() {
    }

    /** checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
