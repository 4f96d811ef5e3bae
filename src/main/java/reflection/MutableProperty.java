/*
 * A value property that can also be written through set or its Setter.
 */
package reflection;

public interface MutableProperty extends ValueProperty, VariableDescriptor {
	public abstract Setter getSetter();

	public abstract void set(Object value);
}
