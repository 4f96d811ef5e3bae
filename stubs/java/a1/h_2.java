// Stand-in for media3 (ExoPlayer) decoder counters (shrunk as a1.h_2).
package a1;

public class h_2 {
}
