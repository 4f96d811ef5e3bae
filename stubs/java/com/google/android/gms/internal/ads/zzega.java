// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class zzega {
    public final long a;
    public final String b;
    public final String c;
    public final int d;

    public zzega(long timestamp, String queryId, String url, int eventState) {
        this.a = timestamp;
        this.b = queryId;
        this.c = url;
        this.d = eventState;
    }

    public zzega(String queryId, int eventState, String url, long timestamp) {
        this(timestamp, queryId, url, eventState);
    }
}
