package app.bridge;

/** Adds one to a variable and gives the value it had before. */
public final class PostfixOperation extends ChainableStep {
    public final ResolvableNameRef target;

    public PostfixOperation(ResolvableNameRef target) {
        this.target = target;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter adMessageRouter) {
        return new Result(step(environment, this.target.name, 1));
    }

    /** Adds {@code delta} to the number bound to the name, keeping its type; returns the old value. */
    public static Number step(Environment environment, String name, int delta) {
        Number old = (Number) environment.lookup(name);
        Number updated;
        if (old instanceof Double || old instanceof Float) {
            updated = Double.valueOf(old.doubleValue() + delta);
        } else if (old instanceof Long) {
            updated = Long.valueOf(old.longValue() + delta);
        } else {
            updated = Integer.valueOf(old.intValue() + delta);
        }
        environment.bind(updated, name);
        return old;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && getClass() == o.getClass() && this.target.equals(((PostfixOperation) o).target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.target);
    }
}
