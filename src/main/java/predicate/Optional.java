package predicate;

import java.io.Serializable;

/**
 * Serializable base; subclasses decide presence and what get returns.
 */
public abstract class Optional<T> implements Serializable {

    /** Returns the contained reference. */
    public abstract T get();

    /** Returns whether this instance contains a reference. */
    public abstract boolean isPresent();

}
