package reflection;

/** Base of the property accessors that change a value. */
public interface AccessorBase {
}
