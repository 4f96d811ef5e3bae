/*
 * Unchecked exception that carries an integer error code along with its message and cause.
 */
package app.bridge;

public final class AdapterErrorException extends RuntimeException {
    public final int errorCode;

    public AdapterErrorException(int code, Exception cause, String message) {
        super(message, cause);
        errorCode = code;
    }
}
