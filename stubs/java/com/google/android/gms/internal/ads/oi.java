// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public class oi extends android.content.BroadcastReceiver {
    public final int kind;

    public oi(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
