// Stand-in for media3 (ExoPlayer) DRM session event listener (shrunk as d1.e_2).
package d1;

public interface e_2 {
}
