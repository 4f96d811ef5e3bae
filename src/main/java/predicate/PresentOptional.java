/*
 * Optional variant that always holds a reference: isPresent is always true and equality compares
 * the held references with equals.
 */
package predicate;

public final class PresentOptional<T> extends Optional<T> {

    public final T reference;

    /**
     * The reference must be non-null, since equals and hashCode call methods on it directly.
     */
    public PresentOptional(T reference) {
        this.reference = reference;
    }

    @Override
    public final T get() {
        return reference;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional<?> other = (PresentOptional<?>) object;
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed offset keeps this hash distinct from the bare reference's hash while staying
        // consistent with equals.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }

}
