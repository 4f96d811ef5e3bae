/*
 * Supplier that returns the instance given at construction on every call; equality and hashing
 * follow that instance.
 */
package predicate;

import java.io.Serializable;
import java.util.Arrays;

import objects.Objects2;

@SuppressWarnings("serial")
public final class ConstantSupplier implements Supplier, Serializable {

    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier that = (ConstantSupplier) obj;
            return Objects2.equal(this.instance, that.instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final int hashCode() {
        // Wrapping the instance in a one-element array lets Arrays.hashCode handle a null
        // instance, giving 31, instead of throwing.
        return Arrays.hashCode(new Object[] {instance});
    }

    @Override
    public final String toString() {
        // A null instance prints as Suppliers.ofInstance(null).
        return "Suppliers.ofInstance(" + instance + ")";
    }

}
