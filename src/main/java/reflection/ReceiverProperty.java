/*
 * A property read against a receiver object: get and getDelegate take the receiver, and getGetter
 * returns a PropertyGetter.
 */
package reflection;

import lambda.Invocable;

public interface ReceiverProperty extends VariableDescriptor, Invocable {
	public abstract Object get(final Object receiver);

	public abstract Object getDelegate(final Object receiver);

	public abstract PropertyGetter getGetter();
}
