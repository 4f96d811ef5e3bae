// Stand-in for Google Mobile Ads (com.google.android.gms.ads).
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    /** The ad's internal handle. */
    public abstract Object a();
}
