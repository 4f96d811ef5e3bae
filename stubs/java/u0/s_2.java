// Stand-in for media3 (ExoPlayer) utilities (shrunk as u0.s_2).
package u0;

public final class s_2 {
    public static final byte[] f = new byte[0];
}
