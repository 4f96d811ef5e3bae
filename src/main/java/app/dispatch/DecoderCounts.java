package app.dispatch;

/** Buffer counts of a decoder. */
public final class DecoderCounts {
    public int droppedBuffers;
    public int renderedBuffers;
}
