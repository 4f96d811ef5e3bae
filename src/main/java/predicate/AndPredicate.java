/*
 * Logical AND over a list of predicates, with list-based equality, hashing and a readable
 * toString.
 */
package predicate;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/** Matches when every predicate in the list matches. */
public final class AndPredicate implements Predicate, Serializable {

    /**
     * Elements are cast to Predicate in apply, so any other element type throws ClassCastException
     * there.
     */
    public final List components;

    public AndPredicate(List components) {
        this.components = components;
    }

    @Override
    public final boolean apply(Object t) {
        // Predicates run in list order and evaluation stops at the first that fails, so later ones
        // are skipped; an empty list matches every input.
        for (int i = 0; i < components.size(); i++) {
            if (!((Predicate) components.get(i)).apply(t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate that = (AndPredicate) obj;
            return components.equals(that.components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is added to the list hash so equal lists still give equal hashes,
        // consistent with equals.
        return components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Produces e.g. Predicates.and(a,b), with commas only between elements and none for an
        // empty list.
        StringBuilder result = new StringBuilder("Predicates.and(");
        Iterator iterator = components.iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            Object arg = iterator.next();
            if (!first) {
                result.append(',');
            }
            result.append(arg);
            first = false;
        }
        return result.append(')').toString();
    }

}
