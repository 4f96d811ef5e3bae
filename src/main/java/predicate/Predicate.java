package predicate;

/** Determines a true or false value for a given input. */
public interface Predicate {
    boolean apply(Object input);
}
