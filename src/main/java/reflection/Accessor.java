package reflection;

/** The getter or setter of a property. */
public interface Accessor {
}
