/*
 * Wraps one evaluation value and converts it to truth, a number or an int for the interpreter; the
 * flags are public and set by callers, with resolved starting as true.
 */
package app.bridge;

/**
 * Outcome of evaluating a script step: the value and the flags that stop a block.
 */
public final class Result {
    public final Object value;
    public boolean stop;
    public boolean done;
    public boolean found;
    public boolean resolved = true;

    public Result(Object value) {
        this.value = value;
    }

    /** False for null, false, zero and the empty string; true otherwise. */
    public final boolean isTruthy() {
        Object value = this.value;
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        return true;
    }

    public final boolean asBoolean() {
        return isTruthy();
    }

    public final Number asNumber() {
        Object value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            // true counts as 1 and false as 0.
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof Character) {
            // A char gives its code, so 'A' yields 65.
            return (int) (Character) value;
        }
        if (value instanceof String) {
            // Trimmed text is tried as a long first, so " 42 " gives 42L; "1.5" fails there and
            // becomes 1.5 as a double, while text that is neither throws NumberFormatException
            // from parseDouble.
            String text = ((String) value).trim();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return Double.parseDouble(text);
            }
        }
        // Null and any other type end here with a ClassCastException carrying the value's text.
        throw new ClassCastException(String.valueOf(value));
    }

    public final int asInt() {
        // intValue truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return asNumber().intValue();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
