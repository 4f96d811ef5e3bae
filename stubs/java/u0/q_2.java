// Stand-in for media3 (ExoPlayer) timestamp adjuster (shrunk as u0.q_2).
package u0;

public class q_2 {
    public long a;

    public q_2(long timestampOffsetUs) {
        this.a = timestampOffsetUs;
    }

    // Converts a 90 kHz timestamp to microseconds with the offset applied.
    public long b(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return pts90Khz;
        }
        return ((pts90Khz * 1000000L) / 90000L) + this.a;
    }
}
