// Stand-in for Google Play Games internals (com.google.android.gms.games.internal.v2.appshortcuts).
package com.google.android.gms.games.internal.v2.appshortcuts;

import com.google.android.gms.internal.games_v2.a_2;

public final class zzg {
    public final a_2 a;
    public final a_2 b;
    public final a_2 c;
    public final a_2 d;

    public zzg(a_2 first, a_2 second, a_2 third, a_2 fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }
}
