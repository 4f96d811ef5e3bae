/*
 * An interface with one method, get, which returns an Object.
 */
package app.inject;

public interface LazyProvider {
    Object get();
}
