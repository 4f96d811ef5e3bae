package app.bridge;

/** One touch: wall-clock time, position on screen, and the uptime clock at the touch. */
public final class TimingInfo {
    public final long timestamp;
    public final int x;
    public final int y;
    public final long extra;

    public TimingInfo(long timestamp, int x, int y, long extra) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.extra = extra;
    }
}
