// Stand-in for media3 (ExoPlayer) binary-search seeker timestamp search result (shrunk as n1.g_2).
package n1;

public final class g_2 {
    public static final g_2 d = new g_2(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public g_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }
}
