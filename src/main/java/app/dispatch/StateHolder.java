/*
 * Plain mutable pair of an enabled flag and a count, with no behaviour.
 */
package app.dispatch;

public final class StateHolder {
    public boolean enabled;
    public int count;
}
