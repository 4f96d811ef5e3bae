// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common.api.internal;

import java.util.HashMap;

/** A per-thread value; each thread starts with an empty map. */
public final class c0_2 extends ThreadLocal<Object> {
    private final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new HashMap<Object, Object>();
    }
}
