// Stand-in for media3 (ExoPlayer) forwarded load error (shrunk as a1.f1_2).
package a1;

import android.util.Pair;

import java.io.IOException;

import h1.p_2;
import h1.u_2;

public final class f1_2 implements Runnable {
    public final Object a;
    public final Pair b;
    public final p_2 c;
    public final u_2 d;
    public final IOException e;
    public final boolean f;
    public final int g;

    public f1_2(Object listener, Pair target, p_2 loadEvent, u_2 mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.a = listener;
        this.b = target;
        this.c = loadEvent;
        this.d = mediaLoadData;
        this.e = error;
        this.f = wasCanceled;
        this.g = kind;
    }

    /**
     * Empty here; in media3 this runnable passes the load error on to the listener.
     */
    @Override
    public void run() {
    }
}
