/*
 * An annotated type reference with no members; Callable.getReturnType returns one.
 */
package reflection;

public interface TypeRef extends Annotated {
}
