// Stand-in for AndroidX LocalBroadcastManager (androidx.localbroadcastmanager).
package androidx.localbroadcastmanager.content;

public class a_2 extends android.os.Handler {
    /** The registry whose pending broadcasts the handler delivers. */
    public final Object owner;
    public final int kind;

    public a_2(Object owner, android.os.Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
