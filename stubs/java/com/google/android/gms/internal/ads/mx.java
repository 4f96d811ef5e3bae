// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.internal.ads;

/**
 * Counts down warm-up steps under lock b: m is the number left, n is set once finished; a() runs
 * when the count reaches zero, g() takes a failure.
 */
public class mx {
    public final Object b = new Object();
    public long m;
    public boolean n;
    public Throwable failure;

    public void a() {
        n = true;
    }

    public void g(Throwable error) {
        failure = error;
        n = true;
    }
}
