// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

/** A provider of an object that exists already. */
public final class zzifi extends zzifg {
    private final Object instance;

    private zzifi(Object instance) {
        this.instance = instance;
    }

    /** create(instance): instance must not be null. */
    public static zzifi a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new zzifi(instance);
    }

    /** createNullable(instance) */
    public static zzifi b(Object instance) {
        return new zzifi(instance);
    }

    @Override
    public Object zzb() {
        return instance;
    }
}
