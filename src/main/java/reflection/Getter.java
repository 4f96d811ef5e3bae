/*
 * An Accessor that is also a lambda Reference; it declares no members of its own.
 */
package reflection;

import lambda.Reference;

public interface Getter extends Accessor, Reference {
}
