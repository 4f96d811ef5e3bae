// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a request queue; b() starts the next request.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class zzfiy {
    public final ArrayDeque c = new ArrayDeque();
    public Object d;
    public int e;

    public synchronized void b() {
        if (this.d == null && !this.c.isEmpty()) {
            this.d = this.c.poll();
        }
    }
}
