// Stand-in for androidx.core.os.HandlerCompat (shrunk as n.c_2).
package n;

import android.os.Handler;
import android.os.Looper;

public final class c_2 {
    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}
