package app.extract;

/** Media data that can be peeked at without consuming it. */
public interface MediaInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
