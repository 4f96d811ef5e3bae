/*
 * Chains two x3_2 objects so that a() runs the first one and then the second.
 */
package com.google.android.libraries.play.games.internal;

public final class v3_2 extends x3_2 {
    public final x3_2 c;
    public final x3_2 d;

    public v3_2(x3_2 first, x3_2 second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final void a() {
        x3_2 first = this.c;
        try {
            first.a();
        } finally {
            this.d.a();
        }
    }
}
