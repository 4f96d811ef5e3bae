package reflection;

import java.util.List;
import java.util.Map;

/**
 * The List types are raw, so callers cast the elements of getParameters and getTypeParameters
 * themselves.
 */
public interface Callable extends Annotated {

	public abstract List getParameters();

	public abstract TypeRef getReturnType();

	/**
	 * Calls this callable with the given positional arguments.
	 */
	public abstract Object call(Object... args);

	/**
	 * Calls this callable with arguments mapped to its parameters.
	 */
	public abstract Object callBy(Map args);

	public abstract List getTypeParameters();

	public abstract Visibility getVisibility();

	/**
	 * These are separate flags; nothing here ties final, open and abstract together.
	 */
	public abstract boolean isFinal();

	public abstract boolean isOpen();

	public abstract boolean isAbstract();

	public abstract boolean isSuspend();
}
