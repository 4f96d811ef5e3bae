/*
 * Tags a VariableDescriptor with lambda.Marker and adds no members.
 */
package reflection;

import lambda.Marker;

public interface LocalVariable extends VariableDescriptor, Marker {
}
