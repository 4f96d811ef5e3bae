/*
 * Contract for a log that takes timestamped messages and gives its contents back as bytes or text.
 */
package logstore;

public interface LogStore {
    void append(long timestamp, String message);

    byte[] readBytes();

    String readString();

    void close();

    void clear();
}
