package lambda;

/** A callable reference. */
public interface Reference {
}
