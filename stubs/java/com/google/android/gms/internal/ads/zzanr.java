// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads): a section reader over a payload reader.
package com.google.android.gms.internal.ads;

public class zzanr {
    public final Object a;

    public zzanr(Object payloadReader) {
        this.a = payloadReader;
    }
}
