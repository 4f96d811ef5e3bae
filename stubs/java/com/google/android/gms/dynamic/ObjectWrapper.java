// Stand-in for Google Play services (com.google.android.gms.dynamic).
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public final T a;

    public ObjectWrapper(T value) {
        this.a = value;
    }
}
