/*
 * A marker interface that declares no methods.
 */
package app.observers;

public interface ChangeObserver {
}
