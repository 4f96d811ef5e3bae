package predicate;

/** Supplies one value. */
public interface Supplier {
    Object get();
}
