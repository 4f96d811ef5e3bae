package predicate;

/** Supplies a value. */
public interface ValueSource {
    Object get();
}
