// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a settable future.
package com.google.android.gms.internal.ads;

public class zzcca {
    public Object a;
    public Throwable b;
    public boolean c;

    public boolean c(Object value) {
        if (this.c) {
            return false;
        }
        this.c = true;
        this.a = value;
        return true;
    }

    public boolean d(Throwable error) {
        if (this.c) {
            return false;
        }
        this.c = true;
        this.b = error;
        return true;
    }
}
