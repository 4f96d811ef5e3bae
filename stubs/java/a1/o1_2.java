// Stand-in for media3 (ExoPlayer) media source list constants (shrunk as a1.o1_2).
package a1;

public final class o1_2 {
    public static int k;
}
