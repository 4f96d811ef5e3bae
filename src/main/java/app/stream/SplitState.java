/*
 * Immutable holder of one opaque data object.
 */
package app.stream;

public final class SplitState {
    public final Object data;

    public SplitState(Object data) {
        this.data = data;
    }
}
