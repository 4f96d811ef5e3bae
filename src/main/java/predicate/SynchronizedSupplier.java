/*
 * Memoizing supplier that marks completion by swapping its delegate for a shared sentinel, so the
 * delegate reference is dropped after its single call and the cached value is returned from then
 * on.
 */
package predicate;

import app.dispatch.Sentinel;

@SuppressWarnings("serial")
public final class SynchronizedSupplier implements Supplier {

    public volatile Supplier delegate;

    public Object value;

    public static final Sentinel SENTINEL = new Sentinel(2);

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        Supplier supplier = delegate;
        Sentinel sentinel = SENTINEL;
        if (supplier != sentinel) {
            synchronized (this) {
                if (delegate != sentinel) {
                    Object value = delegate.get();
                    this.value = value;

                    // Writing the volatile delegate after value publishes value to threads that
                    // later read the sentinel without taking the lock.
                    this.delegate = sentinel;

                    return value;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object del = delegate;
        return new StringBuilder("Suppliers.memoize(").append(del == SENTINEL ? "<supplier that returned " + value + ">" : del).append(")").toString();
    }
}
