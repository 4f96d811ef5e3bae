package app.dispatch;

import predicate.Supplier;

/**
 * A marker object told apart by identity. kind says what it marks; a supplier that has already
 * computed its value is switched to one (kind 2), which is never asked for a value itself.
 */
public final class Sentinel implements Supplier {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
