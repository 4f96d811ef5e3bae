package app.support;

/** Enum values kept as ints counted from 1. */
public final class Mode {
    private Mode() {}

    /** The first count values: 1, 2, ..., count. */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The 0-based ordinal of a value. */
    public static int toOrdinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
