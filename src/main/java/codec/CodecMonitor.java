package codec;

/** Watches a codec; elapsed counts milliseconds since it was last heard from. */
public final class CodecMonitor {
    public long elapsed;
    public Holder holder = new Holder();

    /** Holds the watched codec in target. */
    public static final class Holder {
        public Object target;
    }
}
