/*
 * Evaluates a reflective method call in the script. The receiver and the arguments are computed,
 * and a Method is chosen either from explicit parameter-class expressions or from the cache by
 * name and argument values. That method is then invoked with access checks lifted. Lookup and
 * invocation failures both surface as an ApiException carrying this step's text.
 */
package app.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * A method call on the value of an expression. When {@code types} is given, its values are
 * the parameter classes of the method; {@code args} are the arguments.
 */
public final class PathTail extends ChainableStep {
    public final ChainableStep target;
    public final String name;
    public final ArrayList types;
    public final ArrayList args;

    public PathTail(ChainableStep target, String name, ArrayList types, ArrayList args) {
        this.target = target;
        this.name = name;
        this.types = types;
        this.args = args;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter adMessageRouter) {
        // The receiver is evaluated before the arguments, and the arguments left to right, so side
        // effects in the script happen in that order.
        Object receiver = this.target.execute(environment, adMessageRouter).value;
        ArrayList values = new ArrayList();
        for (Object arg : this.args) {
            values.add(((ChainableStep) arg).execute(environment, adMessageRouter).value);
        }
        Method method;
        if (this.types != null) {
            ArrayList<Class<?>> parameterTypes = new ArrayList<>();
            for (Object type : this.types) {
                // Each type expression must yield a Class; any other value fails the cast here.
                parameterTypes.add((Class<?>) ((ChainableStep) type).execute(environment, adMessageRouter).value);
            }
            method = ReflectUtil.resolveMethod(receiver, this.name, parameterTypes);
        } else {
            method = ReflectUtil.findCachedMethod(this.name, receiver, values);
        }
        if (method == null) {
            throw new ApiException(adMessageRouter, environment, BridgeBase.buildMessage("", "", new StringBuilder().append(this)), null);
        }
        try {
            method.setAccessible(true);
            // A Class receiver means a static call with a null target, unless the method is
            // declared by Class itself. For String.class, valueOf is called statically, while
            // getSimpleName is called on the String.class object.
            boolean onClass = receiver instanceof Class && method.getDeclaringClass() != Class.class;
            return new Result(method.invoke(onClass ? null : receiver, values.toArray()));
        } catch (Exception e) {
            throw new ApiException(adMessageRouter, environment, BridgeBase.buildMessage("", "", new StringBuilder().append(this)), e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PathTail other = (PathTail) o;
        return this.target.equals(other.target) && this.name.equals(other.name)
                && (this.types != null ? this.types.equals(other.types) : other.types == null)
                && this.args.equals(other.args);
    }

    @Override
    public final int hashCode() {
        int result = this.target.hashCode() * 31 + this.name.hashCode();
        result = result * 31 + (this.types != null ? this.types.hashCode() : 0);
        return result * 31 + this.args.hashCode();
    }

    @Override
    public final String toString() {
        return this.target + this.name + (this.types != null ? this.types : "") + this.args;
    }
}
