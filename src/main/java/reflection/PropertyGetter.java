/*
 * An Accessor that is also Invocable; it declares nothing further.
 */
package reflection;

import lambda.Invocable;

public interface PropertyGetter extends Accessor, Invocable {

}
