/*
 * Holds one object reference, set once in the constructor.
 */
package app.inject;

public final class ValueHolder {
    public final Object instance;

    public ValueHolder(Object instance) {
        this.instance = instance;
    }
}
