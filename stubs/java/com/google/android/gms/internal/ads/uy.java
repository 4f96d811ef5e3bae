// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class uy {
    /** Whether the listener was last told the activity is shown. */
    public boolean a;
    /** The listener told about the activity being shown and hidden. */
    public Object b;
    /** Main-thread handler that delays the notices. */
    public Object c;
    /** The callback a database helper configuration carries. */
    public Object d;

    /** The name of the proxied interface. */
    public String e;

    public uy(Object owner, String name, boolean flag, Object router) {
        this.b = owner;
        this.e = name;
        this.a = flag;
        this.d = router;
        this.c = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public uy(Object listener) {
        this.b = listener;
        this.c = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /** Drops the notices not yet delivered. */
    public void j() {
        ((android.os.Handler) this.c).removeCallbacksAndMessages(null);
    }
}
