/*
 * Supplier that calls its delegate once, caches the result, and returns the cached value
 * afterwards, even when that result is null.
 */
package predicate;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class MemoizingSupplier implements Supplier, Serializable {

    public final Supplier delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate again on its
     * first get.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object t = delegate.get();
                    // value is written before the volatile flag is set, so a thread that sees
                    // initialized true outside the lock also sees value.
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Suppliers.memoize(")
                .append(initialized ? "<supplier that returned " + value + ">" : this.delegate).append(")").toString();
    }
}
