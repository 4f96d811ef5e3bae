package codec;

/** A codec that can be marked as timed out. */
public final class CodecTarget {
    public boolean timedOut;
}
