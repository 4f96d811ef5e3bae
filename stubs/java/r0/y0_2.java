// Stand-in for media3 (ExoPlayer) video size (shrunk as r0.y0_2).
package r0;

public class y0_2 {
}
