/*
 * Resettable job whose long counter starts at -1; reset replaces the counter with its negation,
 * floored at zero.
 */
package com.google.android.libraries.play.games.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterJob extends ResettableJob {
    public static final int INITIAL_VALUE = 0;
    public final AtomicLong counter = new AtomicLong(-1);

    static {
        new IntCounter(1);
    }

    @Override
    public final void reset() {
        // Stores the negated value, floored at zero
        long stored = this.counter.get();
        // For example, -1 becomes 1, and 5 becomes 0.
        long newVal = Math.max(-stored, 0);
        this.counter.set(newVal);
    }
}
