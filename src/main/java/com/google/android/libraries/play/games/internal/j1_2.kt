/*
 * Bridges two handler interfaces: e wraps this object and the cause in a PurchasesListener held by
 * a new k1_2, while zzb walks every i1_2 in a and tears down its handler's pending messages and
 * w1_2 set.
 */
package com.google.android.libraries.play.games.internal

import callbacks.PurchasesListener
import com.google.android.gms.internal.measurement.p0_2

class j1_2(@JvmField val a: s2_2, @JvmField val b: p0_2) : h1_2 {
    companion object {
        @JvmField
        val c = 0

        init {
            // Registers the logger for this class; the returned instance is not kept.
            j3_2.g("com/google/android/libraries/play/logging/ulex/UlexLoggerImpl")
        }
    }

    override fun e(cause: g1_2): Any {
        val handler = PurchasesListener(this, false, cause, 22)
        val k1: k1_2 = k1_2()
        k1.a = handler
        return k1
    }

    override fun zzb() {
        val iterator = a.listIterator(0)
        while (iterator.hasNext()) {
            val handler1 = (iterator.next() as i1_2).a
            handler1.d.removeMessages(0)
            // Each w1_2 is passed to handler1.a and the set is then emptied, both while holding
            // the set's monitor.
            synchronized(handler1.b) {
                for (wakeLock in (handler1.b as Set<w1_2>)) {
                    handler1.a(wakeLock)
                }
                (handler1.b as MutableSet<w1_2>).clear()
            }
            handler1.a.a()
        }
    }
}
