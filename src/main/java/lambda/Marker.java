package lambda;

/** Marks a type that has no members of its own. */
public interface Marker {
}
