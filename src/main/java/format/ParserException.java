/*
 * A checked exception whose only state is the message given to its constructor.
 */
package format;

/** Malformed media data. */
public class ParserException extends Exception {
    public ParserException(String message) {
        super(message);
    }
}
