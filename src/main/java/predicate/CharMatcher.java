package predicate;

/**
 * Determines a true or false value for any Java {@code char} value.
 */

public abstract class CharMatcher implements Predicate {

    /**
     * Determines a true or false value for the given character.
     */
    public abstract boolean matches(char c);

    /**
     * Casts to Character, so other input throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override

    public final boolean apply(Object input) {
        return matches(((Character) input).charValue());
    }

}
