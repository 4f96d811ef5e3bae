/*
 * Supplies the current time in milliseconds through an interface.
 */
package clock;

public interface Clock {
    long currentTimeMillis();
}
