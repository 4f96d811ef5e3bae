// Stand-in for media3 (ExoPlayer) extractor input (shrunk as n1.n_2).
package n1;

public interface n_2 {
    long getLength();

    long getPosition();

    void peekFully(byte[] target, int offset, int length);
}
