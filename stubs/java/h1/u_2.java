// Stand-in for media3 (ExoPlayer) media load data (shrunk as h1.u_2).
package h1;

public class u_2 {
}
