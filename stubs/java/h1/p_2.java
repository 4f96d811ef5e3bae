// Stand-in for media3 (ExoPlayer) load event info (shrunk as h1.p_2).
package h1;

public class p_2 {
}
