package reflection;

/** Visibility of a declaration. */
public interface Visibility {
}
