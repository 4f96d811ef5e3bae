/*
 * An interface with one method, get, which returns an Object.
 */
package app.inject;

public interface InstanceSource {
    Object get();
}
