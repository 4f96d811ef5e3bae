/*
 * A Callable that is also a Declaration, adding suspend, external, infix, inline and operator
 * flags.
 */
package reflection;

import function.Declaration;

public interface FunctionDescriptor extends Callable, Declaration {
	@Override
	public abstract boolean isSuspend();

	public abstract boolean isExternal();

	public abstract boolean isInfix();

	public abstract boolean isInline();

	public abstract boolean isOperator();
}
