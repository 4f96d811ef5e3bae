/*
 * A single-method interface that maps a FailureException to a result, so a lambda can implement
 * it.
 */
package failure;

public interface FailureHandler {
    Object handle(FailureException failure);
}
