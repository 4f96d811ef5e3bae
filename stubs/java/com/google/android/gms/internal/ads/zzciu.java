// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

public interface zzciu {
    void o(String description, int errorCode, String failingUrl, boolean success);
}
