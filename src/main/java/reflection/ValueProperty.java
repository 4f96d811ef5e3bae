/*
 * A property without a receiver: get and getDelegate take no arguments, and getGetter returns a
 * Getter.
 */
package reflection;

import lambda.Reference;

public interface ValueProperty extends VariableDescriptor, Reference {
	public abstract Object get();

	public abstract Object getDelegate();

	public abstract Getter getGetter();
}
