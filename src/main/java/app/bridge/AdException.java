/*
 * Checked exception that carries only a message string, with no cause.
 */
package app.bridge;

public final class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
