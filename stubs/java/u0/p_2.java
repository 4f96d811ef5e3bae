// Stand-in for media3 (ExoPlayer) handler wrapper (shrunk as u0.p_2).
package u0;

import android.os.Handler;

public class p_2 {
    public final Handler a;

    public p_2(Handler handler) {
        this.a = handler;
    }

    public boolean c(Runnable runnable) {
        return this.a.post(runnable);
    }
}
