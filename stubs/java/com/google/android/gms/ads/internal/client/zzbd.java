// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.a5_2;

import java.util.HashMap;

public class zzbd {
    public static final zzbd e = new zzbd();

    public final Flags c = new Flags();

    public static final class Flags {
        public final HashMap values = new HashMap();

        // The value set for the flag, or its default.
        public Object a(a5_2 flag) {
            return this.values.containsKey(flag.a) ? this.values.get(flag.a) : flag.b;
        }
    }
}
