/*
 * Pairs any value with an int kind; the one-argument constructor sets kind to 0.
 */
package app.wrap;

public final class ValueWrapper {
    public final Object value;
    public final int kind;

    public ValueWrapper(Object value) {
        this(value, 0);
    }

    public ValueWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
