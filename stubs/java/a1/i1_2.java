// Stand-in for media3 (ExoPlayer) media source list with its event handler (shrunk as a1.i1_2).
package a1;

public class i1_2 {
    public Object j;
}
