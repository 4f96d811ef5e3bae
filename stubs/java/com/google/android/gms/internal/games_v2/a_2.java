// Stand-in for Google Play Games internals (com.google.android.gms.internal.games_v2): a shortcut state.
package com.google.android.gms.internal.games_v2;

public final class a_2 {
    public static final a_2 e = new a_2(0);

    public final int a;

    public a_2(int state) {
        this.a = state;
    }
}
