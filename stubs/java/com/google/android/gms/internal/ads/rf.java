// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/** The queue of pending ad requests of a loader. */
public class rf {
    private final ArrayDeque<zzffu> queue = new ArrayDeque<>();

    /** Records the result of request and removes it from the queue. */
    public synchronized void b(zzekw result, zzffu request) {
        queue.remove(request);
    }

    /** Removes a failed request from the queue. */
    public synchronized void c(zzffu request) {
        queue.remove(request);
    }

    /** The next pending request, or null. */
    public synchronized zzffu a() {
        return queue.peekFirst();
    }

    public synchronized void add(zzffu request) {
        queue.addLast(request);
    }
}
