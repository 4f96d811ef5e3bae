/*
 * Declares a single callback method, i, taking no arguments and returning nothing.
 */
package app.callback;

public interface ResultCallback {
    void i();
}
