/*
 * A Runnable under another name that adds no methods.
 */
package app.bridge;

public interface PostKey extends Runnable {
}
