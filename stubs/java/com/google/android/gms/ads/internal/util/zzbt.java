// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.internal.util): a ping request; the ads service is not rebuilt, so the ping is kept, not sent.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class zzbt {
    public static final List<String> sent = new ArrayList<>();

    public final Context a;
    public final String b;
    public final String c;
    public final Object d;

    public zzbt(Context context, String userAgent, String url, Object listener) {
        this.a = context;
        this.b = userAgent;
        this.c = url;
        this.d = listener;
    }

    public final void b() {
        synchronized (sent) {
            sent.add(this.c);
        }
    }
}
