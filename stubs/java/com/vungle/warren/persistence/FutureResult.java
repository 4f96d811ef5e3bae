// Stand-in for the Vungle SDK 6 (com.vungle.warren).
package com.vungle.warren.persistence;

public class FutureResult<T> {
    private final T result;

    public FutureResult(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
