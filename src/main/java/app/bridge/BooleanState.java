package app.bridge;

/**
 * Two public mutable boolean flags, each false until a caller sets it.
 */
public final class BooleanState {
    public boolean flagFirst = false;
    public boolean flagSecond = false;
}
