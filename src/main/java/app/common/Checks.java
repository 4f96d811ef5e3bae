/*
 * Small guard helpers that throw an unchecked exception when a condition fails and otherwise
 * return normally.
 */
package app.common;

/** Argument and state checks that throw on failure. */
public final class Checks {
    private Checks() {}

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size) {
        // An index equal to size is allowed, because a position may sit just past the last
        // element: with size 3, index 3 passes and index 4 or -1 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " is out of range 0.." + size);
        }
        return index;
    }
}
