/*
 * A Callable that adds isLateinit and isConst; the property and local-variable interfaces extend
 * it.
 */
package reflection;

public interface VariableDescriptor extends Callable {
	public abstract boolean isLateinit();

	public abstract boolean isConst();
}
