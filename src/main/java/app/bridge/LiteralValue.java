/*
 * Holds a script constant and yields it unchanged each time it is evaluated.
 */
package app.bridge;

/** A constant of the script: {@code type} 0 boolean, 1 int, 2 long, 3 double, 4 string. */
public final class LiteralValue extends ChainableStep {
    public final Object value;
    public final int type;

    public LiteralValue(Object value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final Result compute(Environment environment, AdMessageRouter adMessageRouter) {
        // Returns the stored object itself, not a copy, on every evaluation.
        return new Result(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiteralValue other = (LiteralValue) o;
        // The type code takes part in equality, so two literals with equal values but different
        // type codes are unequal.
        return this.type == other.type && (this.value != null ? this.value.equals(other.value) : other.value == null);
    }

    @Override
    public final int hashCode() {
        return (this.value != null ? this.value.hashCode() : 0) * 31 + this.type;
    }

    @Override
    public final String toString() {
        // The type is left out, so the string "1" and the int 1 print alike.
        return String.valueOf(this.value);
    }
}
