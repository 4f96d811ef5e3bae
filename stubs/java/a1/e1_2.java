// Stand-in for media3 (ExoPlayer) forwarded load event (shrunk as a1.e1_2).
package a1;

import android.util.Pair;

import h1.p_2;
import h1.u_2;

public final class e1_2 implements Runnable {
    public final Object a;
    public final Pair b;
    public final p_2 c;
    public final u_2 d;
    public final int e;

    public e1_2(Object listener, Pair target, p_2 loadEvent, u_2 mediaLoadData, int kind) {
        this.a = listener;
        this.b = target;
        this.c = loadEvent;
        this.d = mediaLoadData;
        this.e = kind;
    }

    /**
     * Runs nothing, unlike media3, whose dispatch calls the listener.
     */
    @Override
    public void run() {
    }
}
