/*
 * Pairs one shared static c3_2, built with 2, with an AtomicBoolean and an AtomicInteger for each
 * instance, which start at false and 0.
 */
package com.google.android.libraries.play.games.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class w3_2 {
    public static final c3_2 c = new c3_2(2);
    public final AtomicBoolean a = new AtomicBoolean();
    public final AtomicInteger b = new AtomicInteger();
}
