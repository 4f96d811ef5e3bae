/*
 * A checked exception that only wraps a cause; FailureHandler receives it.
 */
package failure;

public class FailureException extends Exception {
    public FailureException(Throwable cause) {
        super(cause);
    }
}
