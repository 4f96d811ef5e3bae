/*
 * A decrement step in postfix form: compute hands the variable's name and -1 to
 * PostfixOperation.step and wraps what that returns; equality and hashing go by the target alone.
 */
package app.bridge;

/** Takes one from a variable and gives the value it had before. */
public final class ReversePostfixOperation extends ChainableStep {
    public final ResolvableNameRef target;

    public ReversePostfixOperation(ResolvableNameRef target) {
        this.target = target;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter adMessageRouter) {
        return new Result(PostfixOperation.step(environment, this.target.name, -1));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal only to another object of exactly this class with an equal target, so two steps on
        // the same variable compare equal, matching hashCode.
        return o != null && getClass() == o.getClass() && this.target.equals(((ReversePostfixOperation) o).target);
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
