/*
 * Receives messages identified by an integer type, each with a payload object.
 */
package playback;

public interface MessageTarget {
    void handleMessage(int messageType, Object payload);
}
