/*
 * An interface for a sink that can be flushed, reset and released.
 */
package events;

public interface EventSink {
    void flush();

    void reset();

    void release();
}
