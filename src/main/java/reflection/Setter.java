/*
 * An Invocable extension of AccessorBase with no members of its own.
 */
package reflection;

import lambda.Invocable;

public interface Setter extends AccessorBase, Invocable {

}
