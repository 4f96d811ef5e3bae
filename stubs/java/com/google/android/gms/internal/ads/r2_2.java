// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/** A group of parsed cues. */
public class r2_2 {
    public final int a;
    public final List b;

    public r2_2(int kind, List cues) {
        this.a = kind;
        this.b = Collections.unmodifiableList(cues);
    }
}
