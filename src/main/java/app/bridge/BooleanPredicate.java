/*
 * Single-method callback that answers a yes-or-no test on an EmptyMarker value.
 */
package app.bridge;

public interface BooleanPredicate {
   boolean test(EmptyMarker marker);
}
