// Stand-in for media3 (ExoPlayer) MPEG-PS utilities (shrunk as s1.a_2).
package s1;

public final class a_2 {
    // The big-endian int at the offset.
    public static int a(int offset, byte[] data) {
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }
}
